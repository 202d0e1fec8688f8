package app.handlers;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson type of the hidden-app list stored under "app_hide": a list of package names.
 */
public class StringListTypeToken extends TypeToken<ArrayList<String>> {
    /**
     * The fragment is not kept; the token only carries the type.
     */
    public StringListTypeToken(b.l.a.h_2 fragment) {
    }
}
