/*
 * Opens one private SharedPreferences file named "PrefHelper" into a static field and reads ints
 * from it by enum name. Renaming a PrefKey constant therefore orphans whatever was stored under
 * its old name.
 */
package app.handlers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the app's int settings in SharedPreferences, one entry per PrefKey. init must run first;
 * New_iLauncher_App.onCreate calls it.
 */
public class PrefHelper {
    public static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("PrefHelper", Context.MODE_PRIVATE);
    }

    /**
     * A key that was never stored reads as 0.
     */
    public static int getPrefValue(PrefKey key) {
        return preferences.getInt(key.name(), 0);
    }
}
