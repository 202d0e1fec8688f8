/*
 * Binds one package name to a row at construction. A click hands that name to
 * UnHide_Apps_Activity.hideApp, which does the hiding, so the listener keeps no state beyond the
 * pair it was built with.
 */
package app.handlers;

import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.UnHide_Apps_Activity;

/**
 * Click listener for a row of the apps not hidden: hides its app.
 */
public class AppHideClickListener implements View.OnClickListener {
    public final UnHide_Apps_Activity fragment;
    public final String packageName;

    public AppHideClickListener(UnHide_Apps_Activity fragment, String packageName) {
        this.fragment = fragment;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View v) {
        fragment.hideApp(packageName);
    }
}
