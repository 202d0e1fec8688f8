// Stand-in for Fabric, the crash-reporting start (shrunk name f.a.a.a.f_2).
package f.a.a.a;

import android.content.Context;

import c.e.a.a_2;

/**
 * Starts the given crash-reporting kits for the application.
 */
public class f_2 {
    public static void a(Context context, a_2... kits) {
        for (a_2 kit : kits) {
            kit.a(context.getApplicationContext());
        }
    }
}
