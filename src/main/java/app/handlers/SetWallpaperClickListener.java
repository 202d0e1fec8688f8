/*
 * Confirms a wallpaper choice. It dismisses the activity's dialog, saves the pager's current page
 * index, shows a toast and navigates back.
 */
package app.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import iphonex.launcher.applelauncher.iphonestyle.SetWallpepar_Activity;

/**
 * Click listener for set wallpaper confirmation.
 */
public class SetWallpaperClickListener implements View.OnClickListener {
    public final SetWallpepar_Activity activity;

    public SetWallpaperClickListener(SetWallpepar_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.adDialog.dismiss();

        Log.e("---vvh---", "onClick viewPager.getCurrentItem() : " + activity.viewPager.getCurrentItem());
        SharedPreferences preferences = activity.getSharedPreferences("wallpaper", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stores the page index, not a drawable id. For example, 2 is stored for the third
        // preview.
        editor.putInt("wallpaper", activity.viewPager.getCurrentItem());
        // apply() writes in the background, so the toast and back navigation don't wait for the
        // disk.
        editor.apply();
        Toast.makeText(activity, "Set Wallpaper Successfully", Toast.LENGTH_LONG).show();
        activity.onBackPressed();
    }
}
