/*
 * Resolves each stored package name to its installed icon and label through the PackageManager
 * every time a row is bound. Rows call back into unhide. That method removes the name from the
 * list this adapter shares with its creator, writes the whole list as a Gson JSON array to default
 * SharedPreferences and rebinds all rows.
 */
package app.handlers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import iphonex.launcher.applelauncher.iphonestyle.R;

import java.util.ArrayList;

/**
 * Rows of the hidden apps, icon and name; choosing one unhides it.
 */
public class HiddenAppsAdapter extends RecyclerView.Adapter<HiddenAppsAdapter.AppViewHolder> {
    /**
     * The package names stored under "app_hide"; unhide removes from this same list.
     */
    public ArrayList<String> hiddenApps;
    public Context context;

    public HiddenAppsAdapter(ArrayList<String> hiddenApps, Context context) {
        this.hiddenApps = hiddenApps;
        this.context = context;
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_app_hide, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        String packageName = hiddenApps.get(position);
        PackageManager packageManager = context.getPackageManager();
        try {
            // Flag 0 asks for no extra metadata; a package that is no longer installed throws
            // NameNotFoundException.
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            holder.appIcon.setImageDrawable(packageManager.getApplicationIcon(info));
            holder.appName.setText(packageManager.getApplicationLabel(info));
        } catch (PackageManager.NameNotFoundException e) {
            // An app removed since it was hidden keeps its row under its package name.
            holder.appIcon.setImageDrawable(null);
            holder.appName.setText(packageName);
        }
        // A new listener is attached on every bind, so a recycled holder unhides the package it
        // now shows, not one it showed before.
        holder.itemView.setOnClickListener(new AppUnhideClickListener(this, packageName));
    }

    @Override
    public int getItemCount() {
        return hiddenApps.size();
    }

    /**
     * Takes packageName off the list, stores the list under "app_hide" and shows it again.
     */
    public void unhide(String packageName) {
        // remove(Object) drops only the first equal entry, so a name stored twice stays hidden
        // once.
        hiddenApps.remove(packageName);
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("app_hide", new Gson().toJson(hiddenApps)).apply();
        // A full rebind is used because the removed row's index is not tracked here; every row is
        // bound again from the shorter list.
        notifyDataSetChanged();
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public ImageView appIcon;
        public TextView appName;

        public AppViewHolder(View itemView) {
            super(itemView);
            appIcon = (ImageView) itemView.findViewById(R.id.iv_app_icon);
            appName = (TextView) itemView.findViewById(R.id.tv_app_name);
        }
    }
}
