/*
 * RecyclerView adapter that lists apps from a ResolveInfo list, reusing HiddenAppsAdapter's row
 * layout and view holder; each bound row gets an AppHideClickListener that carries that app's
 * package name.
 */
package app.handlers;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import iphonex.launcher.applelauncher.iphonestyle.R;
import iphonex.launcher.applelauncher.iphonestyle.UnHide_Apps_Activity;

import java.util.ArrayList;

/**
 * Rows of the launchable apps that are not hidden, icon and name; choosing one hides it.
 */
public class VisibleAppsAdapter extends RecyclerView.Adapter<HiddenAppsAdapter.AppViewHolder> {
    public final UnHide_Apps_Activity fragment;
    /**
     * Not final and read on every bind and count, so a replaced or changed list shows only after
     * the adapter is notified.
     */
    public ArrayList<ResolveInfo> apps;

    public VisibleAppsAdapter(UnHide_Apps_Activity fragment, ArrayList<ResolveInfo> apps) {
        this.fragment = fragment;
        this.apps = apps;
    }

    @Override
    public HiddenAppsAdapter.AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_app_hide, parent, false);
        return new HiddenAppsAdapter.AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HiddenAppsAdapter.AppViewHolder holder, int position) {
        ResolveInfo app = apps.get(position);
        // Icon and label are loaded through the PackageManager of fragment.context on each bind.
        PackageManager packageManager = fragment.context.getPackageManager();
        holder.appIcon.setImageDrawable(app.loadIcon(packageManager));
        holder.appName.setText(app.loadLabel(packageManager));
        // A new listener on each bind captures the package name, so a click acts on the app the
        // row showed when it was bound, not on a position.
        holder.itemView.setOnClickListener(new AppHideClickListener(fragment, app.activityInfo.packageName));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }
}
