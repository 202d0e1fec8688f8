/*
 * Keeps the adapter and one package name. A click calls HiddenAppsAdapter.unhide, which edits the
 * adapter's list, saves it and refreshes every row.
 */
package app.handlers;

import android.view.View;

/**
 * Click listener for a row of the hidden apps: unhides its app.
 */
public class AppUnhideClickListener implements View.OnClickListener {
    public final HiddenAppsAdapter adapter;
    public final String packageName;

    public AppUnhideClickListener(HiddenAppsAdapter adapter, String packageName) {
        this.adapter = adapter;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View v) {
        adapter.unhide(packageName);
    }
}
