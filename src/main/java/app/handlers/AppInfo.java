/*
 * Plain holder with public fields and no logic; position groups apps by page, matching
 * ListItem.position.
 */
package app.handlers;

import android.graphics.drawable.Drawable;

/**
 * One launchable app on the home grid: its masked icon, its label, its package and the number of
 * the page it was placed on.
 */
public class AppInfo {
    public Drawable icon;
    public String label;
    public String packageName;
    public int position;
}
