/*
 * Pager adapter whose items are the page views themselves: they already exist in the pager's
 * layout, so they are found rather than created, and they are never removed.
 */
package app.handlers;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import iphonex.launcher.applelauncher.iphonestyle.R;

/**
 * Pager adapter for the launcher's main pager. Its two pages are the pager's own child views in
 * the layout: the widgets page (0) and the apps page (1).
 */
public class ViewPagerAdapter extends PagerAdapter {

    @Override
    public int getCount() {
        // Fixed at two; a third page would also need its id handled in instantiateItem.
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The pages already sit in the pager, so they are only looked up, never added.
        return container.findViewById(position == 0 ? R.id.page_widgets : R.id.gridAppsHorizontal);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The pages belong to the layout and stay in the pager.
    }
}
