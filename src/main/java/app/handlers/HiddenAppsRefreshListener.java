/*
 * On a pull, calls HideList.onViewCreated again with its current root view and a null saved state,
 * then stops the spinner right after that call returns.
 */
package app.handlers;

import com.baoyz.widget.PullRefreshLayout;

import iphonex.launcher.applelauncher.iphonestyle.HideList;

/**
 * Pull-to-refresh listener for the hidden apps list: reads the stored list again.
 */
public class HiddenAppsRefreshListener implements PullRefreshLayout.OnRefreshListener {
    public final HideList fragment;

    public HiddenAppsRefreshListener(HideList fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // The view setup reads the list and sets a new adapter.
        fragment.onViewCreated(fragment.getView(), null);
        fragment.pullRefreshLayout.setRefreshing(false);
    }
}
