// Stands in for androidx.core.content.ContextCompat (not served here): asks the context.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {

    public static int checkSelfPermission(Context context, String permission) {
        // No null check on permission here, unlike the library, which throws on a null permission.
        return context.checkSelfPermission(permission);
    }
}
