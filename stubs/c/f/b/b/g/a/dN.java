// Stand-in for a Play services helper (shrunk name c.f.b.b.g.a.dN): the consent call.
package c.f.b.b.g.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class dN {
    /**
     * Asks for the user's consent. There is no consent service here, so the answer is "not
     * personalised", given on the main thread.
     */
    public static void a(Activity activity, ConsentListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentResult(false));
    }
}
