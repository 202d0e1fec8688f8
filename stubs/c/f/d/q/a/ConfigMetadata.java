// Stand-in for Firebase Remote Config's metadata store (no first-commit line names its type): the
// settings, kept in the application's shared preferences.
package c.f.d.q.a;

import android.content.Context;
import android.content.SharedPreferences;

import c.f.d.q.j_2;

/**
 * Settings of the remote config, stored in the "frc_metadata" preferences.
 */
public class ConfigMetadata {
    public final SharedPreferences c_4;

    public ConfigMetadata(Context context) {
        this.c_4 = context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE);
    }

    /**
     * Stores the settings.
     */
    public void a(j_2 settings) {
        c_4.edit().putBoolean("is_developer_mode_enabled", settings.a).apply();
    }

    /**
     * getInfo: the stored settings.
     */
    public r b() {
        return new r(new j_2.a_2().a(c_4.getBoolean("is_developer_mode_enabled", false)).a());
    }
}
