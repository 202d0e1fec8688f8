// Stand-in for Play services helpers (shrunk name c.f.b.b.g.a.dN): a not-null check and the
// consent call.
package c.f.b.b.g.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class dN {
    /**
     * Returns the object, or throws NullPointerException with the message if it is null.
     */
    public static <T> T b(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    /**
     * Asks for the user's consent. There is no consent service here, so the answer is "not
     * personalised", given on the main thread.
     */
    public static void a(Activity activity, ConsentListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentResult(false));
    }
}
