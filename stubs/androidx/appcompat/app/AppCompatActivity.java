// Stand-in for androidx.appcompat.app.AppCompatActivity (appcompat is not served here): the base of
// every activity of the app, giving its fragment manager.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerImpl;

/**
 * Extends Activity directly here, unlike AppCompat, where AppCompatActivity extends
 * FragmentActivity.
 */
public class AppCompatActivity extends Activity {
    /**
     * Made on the first call of getSupportFragmentManager(), hosted by this activity.
     */
    public FragmentManagerImpl fragments;

    /**
     * The fragment manager of this activity.
     */
    public FragmentManager getSupportFragmentManager() {
        if (fragments == null) {
            fragments = new FragmentManagerImpl(this);
        }
        return fragments;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A destroyed host runs no more transactions.
        if (fragments != null) {
            fragments.mDestroyed = true;
        }
    }
}
