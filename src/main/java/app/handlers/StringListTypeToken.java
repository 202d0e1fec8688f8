package app.handlers;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson type of the hidden-app list stored under "app_hide": a list of package names.
 */
public class StringListTypeToken extends TypeToken<ArrayList<String>> {
    /**
     * The fragment is not kept; the token only carries the type.
     */
    public StringListTypeToken(Fragment fragment) {
    }
}
