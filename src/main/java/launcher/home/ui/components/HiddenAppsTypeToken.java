package launcher.home.ui.components;

import com.google.gson.reflect.TypeToken;

import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_MainActivity;

import java.util.ArrayList;

/**
 * Gson type of the hidden-app list stored under "app_hide": a list of package names.
 */
public class HiddenAppsTypeToken extends TypeToken<ArrayList<String>> {
    /**
     * The activity is not kept; the token only carries the type.
     */
    public HiddenAppsTypeToken(New_iLauncher_MainActivity activity) {
    }
}
