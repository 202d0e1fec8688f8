/*
 * Mutable holder filled through its setters and read by AppAdapter through the public fields.
 * AppAdapter reads position, packageName, title and icon, and binds any position other than 0 as
 * an article row.
 */
package app.handlers;

import android.graphics.drawable.Drawable;

/**
 * One entry of the news widget. Position 0 marks the header, whose text is the package name;
 * position 1 marks an article, whose link is held as the description.
 */
public class AppItem {
    public String packageName;
    public int position;
    /**
     * For an article this holds the link, not display text; AppAdapter never shows it.
     */
    public String description;
    public Drawable icon;
    public String title;
    public String label;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
