/*
 * Updates the launcher's battery indicator from a battery broadcast. onReceive reads the level and
 * status extras and writes the percentage into the activity's batteryText. It then picks the
 * charging icon and the progress bar's colour drawable, and sets the bar's progress to the level.
 * batteryText is reached through the held activity, but chargeStatusIcon and progressBar are
 * static fields of New_iLauncher_MainActivity, so all three views must be set before a broadcast
 * arrives.
 */
package app.handlers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.util.Log;
import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_MainActivity;
import iphonex.launcher.applelauncher.iphonestyle.R;

public class BatteryReceiver extends BroadcastReceiver {
    public final New_iLauncher_MainActivity activity;

    public BatteryReceiver(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // A missing level extra reads as 0, which shows "0% " and an empty bar.
            int level = intent.getIntExtra("level", 0);

            activity.batteryText.setText(new StringBuilder()
                    .append(level).append("% ").toString());

            // A missing status becomes -1, which matches no case and is treated as not charging.
            int status = -1;
            status = intent.getIntExtra("status", status);

            Log.e("---vvh---", "onReceive intExtra : "
                    + intent.getIntExtra("level", 0));
            Log.e("---vvh---", "onReceive intExtra2 : "
                    + intent.getIntExtra("status", status));
            Log.e("---vvh---", "onReceive sb : "
                    + new StringBuilder().append(level).append("% ").toString());

            switch (status) {
                case BatteryManager.BATTERY_STATUS_CHARGING:
                    New_iLauncher_MainActivity.chargeStatusIcon
                            .setVisibility(View.VISIBLE);
                    New_iLauncher_MainActivity.progressBar.setProgressDrawable(context
                            .getResources()
                            .getDrawable(R.drawable.green_progress));
                    break;
                default:
                    New_iLauncher_MainActivity.chargeStatusIcon
                            .setVisibility(View.GONE);

                    // The three checks run in order and a later match overrides an earlier one.
                    // For example, level 8 first gets yellow and then red, while level 15 stays
                    // yellow.
                    if (level > 20)
                        New_iLauncher_MainActivity.progressBar
                                .setProgressDrawable(context.getResources()
                                        .getDrawable(R.drawable.white_progress));
                    if (level <= 20)
                        New_iLauncher_MainActivity.progressBar
                                .setProgressDrawable(context.getResources()
                                        .getDrawable(R.drawable.yellow_progress));
                    if (level <= 10)
                        New_iLauncher_MainActivity.progressBar
                                .setProgressDrawable(context.getResources()
                                        .getDrawable(R.drawable.red_progress));
                    break;
            }

            New_iLauncher_MainActivity.progressBar.setProgress(level);

        } catch (Exception e) {
            // Any exception is printed and swallowed, so the steps already run stay applied and
            // the next broadcast updates everything again.
            e.printStackTrace();
        }
    }
}
