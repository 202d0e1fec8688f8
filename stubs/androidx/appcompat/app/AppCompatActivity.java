// Stand-in for androidx.appcompat.app.AppCompatActivity (appcompat is not served here): the base of
// every activity of the app, giving its fragment manager through d().
package androidx.appcompat.app;

import android.app.Activity;

import b.l.a.n_2;
import b.l.a.u;

public class AppCompatActivity extends Activity {
    /**
     * Made on the first call of d(), hosted by this activity.
     */
    public u fragments;

    /**
     * The fragment manager of this activity.
     */
    public n_2 d() {
        if (fragments == null) {
            fragments = new u(this);
        }
        return fragments;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A destroyed host runs no more transactions.
        if (fragments != null) {
            fragments.x = true;
        }
    }
}
