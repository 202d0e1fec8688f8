/*
 * Runs the refreshQuickToggles refresh again while the static isActive flag is set. Each refresh
 * posts a new StatusRefresher, so the flag alone decides whether the chain goes on.
 */
package launcher.home.ui.components;

import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_MainActivity;

/**
 * Posted by refreshQuickToggles. While home is in front it refreshes the toggles again, which
 * posts the next one; once home is left the chain stops.
 */
public class StatusRefresher implements Runnable {
    public final New_iLauncher_MainActivity activity;

    public StatusRefresher(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Read when the runnable runs rather than when it was posted, so clearing the flag stops
        // the very next refresh.
        if (New_iLauncher_MainActivity.isActive) {
            activity.refreshQuickToggles();
        }
    }
}
