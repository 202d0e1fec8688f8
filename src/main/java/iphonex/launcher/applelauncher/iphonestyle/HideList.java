/*
 * Lists the strings saved under app_hide in default shared preferences. It decodes them from JSON
 * with Gson and shows them through HiddenAppsAdapter in a vertical RecyclerView, with a
 * pull-to-refresh listener that receives this fragment. onViewCreated rebuilds the list and
 * adapter each time it runs, whether the framework calls it or setUserVisibleHint does.
 */
package iphonex.launcher.applelauncher.iphonestyle;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.HiddenAppsAdapter;
import app.handlers.HiddenAppsRefreshListener;
import app.handlers.StringListTypeToken;

import com.baoyz.widget.PullRefreshLayout;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Fragment list For Show hidden App
 */
public class HideList extends Fragment {
    public RecyclerView appList;

    /**
     * Starts empty, is replaced on every load, and becomes null when nothing has been saved under
     * the key.
     */
    public ArrayList<String> hiddenApps = new ArrayList<>();
    public HiddenAppsAdapter hiddenAppsAdapter;
    public PullRefreshLayout pullRefreshLayout;
    public Context context;

    @Override
    public void onDestroyView() {
        mCalled = true;
    }

    /**
     * The pager calls this with true for the page it shows: the list is read again, so apps hidden
     * on the other page show here.
     */
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible && getView() != null) {
            // Passing null for the bundle has no effect, since onViewCreated does not read it.
            onViewCreated(getView(), null);
        }
    }

    // Load Hidden Apps From Preference
    public ArrayList<String> loadHiddenApps(String key, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key hands null to Gson, which returns null rather than throwing, so callers
        // must check the result. The type token supplies the generic list type that erasure hides.
        return new Gson().fromJson(preferences.getString(key, null), new StringListTypeToken(this).getType());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return layoutInflater.inflate(R.layout.activity_hide_list, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        this.appList = (RecyclerView) view.findViewById(R.id.recy_applist);
        this.context = getContext();

        // Reloaded on every call, so the list reflects the latest saved value.
        hiddenApps = loadHiddenApps("app_hide", context);

        pullRefreshLayout = (PullRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        // Set before the null check, so pull-to-refresh is wired even when no list has been saved.
        pullRefreshLayout.setOnRefreshListener(new HiddenAppsRefreshListener(this));

        // With nothing saved, the method stops here and no new adapter is set.
        if (hiddenApps == null)
            return;

        // Each pass builds a new adapter and layout manager, replacing any from an earlier load.
        this.hiddenAppsAdapter = new HiddenAppsAdapter(this.hiddenApps, this.context);
        this.appList.setLayoutManager(new LinearLayoutManager(this.context));
        this.appList.setItemAnimator(new DefaultItemAnimator());
        this.appList.setAdapter(this.hiddenAppsAdapter);
    }

}
