/*
 * Fragment that lists launchable apps, leaving out those whose package is stored in the "app_hide"
 * preference as a JSON string list, which is read and written with Gson. onViewCreated sets
 * context, fills apps and hands the list to VisibleAppsAdapter; loadApps refills that same list in
 * place, after which the adapter is told to redraw. hideApp appends a package to the stored list
 * and reloads.
 */
package iphonex.launcher.applelauncher.iphonestyle;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.StringListTypeToken;
import app.handlers.VisibleAppsAdapter;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Fragment list For Show the apps that are not hidden; choosing one hides it
 */
public class UnHide_Apps_Activity extends Fragment {
    public RecyclerView appList;
    public ArrayList<ResolveInfo> apps = new ArrayList<>();
    public VisibleAppsAdapter visibleAppsAdapter;
    public Context context;

    // Load Hidden Apps From Preference
    public ArrayList<String> loadHiddenApps(String key, Context context) {
        // Null when nothing has been hidden yet.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Gson turns the stored JSON back into a list, using the type from StringListTypeToken.
        return new Gson().fromJson(preferences.getString(key, null), new StringListTypeToken(this).getType());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.activity_unhide_apps, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        this.appList = (RecyclerView) view.findViewById(R.id.recy_applist);
        // Must be set before loadApps, which uses context for the preferences and the package
        // manager.
        this.context = getContext();
        loadApps();
        this.visibleAppsAdapter = new VisibleAppsAdapter(this, apps);
        this.appList.setLayoutManager(new LinearLayoutManager(this.context));
        this.appList.setAdapter(this.visibleAppsAdapter);
    }

    /**
     * The pager calls this with true for the page it shows: the list is read again, so apps
     * unhidden on the other page are back.
     */
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // This can be called before onViewCreated; the getView check keeps loadApps and the
        // adapter, both unset then, from being used.
        if (visible && getView() != null) {
            loadApps();
            visibleAppsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills apps with the launchable apps whose package is not in the "app_hide" list.
     */
    public void loadApps() {
        // Cleared and refilled rather than replaced, so the list object given to the adapter is
        // the one whose contents change.
        apps.clear();
        ArrayList<String> hiddenApps = loadHiddenApps("app_hide", context);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo resolveInfo : context.getPackageManager().queryIntentActivities(intent, 0)) {
            // Matching is by package: an app with two launcher activities has both left out once
            // its package is listed.
            if (hiddenApps == null || !hiddenApps.contains(resolveInfo.activityInfo.packageName)) {
                apps.add(resolveInfo);
            }
        }
    }

    /**
     * Adds packageName to the "app_hide" list, stored as JSON, and takes it off this page.
     */
    public void hideApp(String packageName) {
        ArrayList<String> hiddenApps = loadHiddenApps("app_hide", context);
        if (hiddenApps == null) {
            hiddenApps = new ArrayList<>();
        }
        // A package already in the list is added again; contains in loadApps still matches either
        // copy.
        hiddenApps.add(packageName);
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("app_hide", new Gson().toJson(hiddenApps)).apply();
        loadApps();
        visibleAppsAdapter.notifyDataSetChanged();
    }
}
