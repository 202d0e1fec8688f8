/*
 * Click listener that WallpaperPagerAdapter attaches to each preview image. On click it reads the
 * context of the adapter that created it.
 */
package app.handlers;

import android.content.Context;
import android.view.View;

/**
 * Click listener for wallpaper preview images.
 */
public class PreviewClickListener implements View.OnClickListener {
    public final WallpaperPagerAdapter adapter;

    public PreviewClickListener(WallpaperPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Context context = adapter.context;
    }
}
