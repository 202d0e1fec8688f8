/*
 * Drives the two-tab hide/unhide screen against five installed launcher apps. The helpers click a
 * tab, walk the page fragment's views for app-name labels, tap a row by its label, and read the
 * JSON list of hidden packages stored under "app_hide". Tapping an app moves it between tabs and
 * rewrites that list. The launcher grid, read from New_iLauncher_MainActivity.appList after a
 * fresh start, then leaves out every hidden package.
 */
package iphonex.launcher.applelauncher.iphonestyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.handlers.AppInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HideUnhideTest {

    /**
     * Installs com.example.app1 to app5 with MAIN/LAUNCHER filters and labels "App 1" to "App 5".
     */
    @Before
    public void installFiveApps() {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        for (int i = 1; i <= 5; i++) {
            ComponentName app = new ComponentName("com.example.app" + i, "com.example.Main");
            pm.addActivityIfNotPresent(app);
            pm.addIntentFilterForActivity(app, filter);
            pm.getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.nonLocalizedLabel = "App " + i;
        }
    }

    static Hide_Unhide_Activity open() {
        return Robolectric.buildActivity(Hide_Unhide_Activity.class).setup().get();
    }

    /** The names shown on a page, in order; tapping the tab first shows that page. */
    static List<String> page(Hide_Unhide_Activity a, int tab) {
        ((ViewGroup) a.findViewById(R.id.tabLayout)).getChildAt(tab).performClick();
        List<String> names = new ArrayList<>();
        collect(pageView(a, tab), names);
        return names;
    }

    static View pageView(Hide_Unhide_Activity a, int tab) {
        // Finds the page by the tag its fragment is given for the pager id and position; if that
        // page's fragment has not been made, the call throws.
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + tab).getView();
    }

    /**
     * Walks depth-first in child order and does not look inside a matched label, so names come out
     * in layout order and include only rows that exist as views.
     */
    static void collect(View v, List<String> names) {
        if (v.getId() == R.id.tv_app_name) {
            names.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), names);
            }
        }
    }

    static void tap(Hide_Unhide_Activity a, int tab, String name) {
        ((View) find(pageView(a, tab), name).getParent()).performClick();
    }

    static View find(View v, String name) {
        // contentEquals compares characters, so a label's CharSequence matches without conversion.
        if (v instanceof TextView && name.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The packages the launcher's grid shows. */
    static List<String> grid() {
        // Each call starts a new home screen, so the grid reflects whatever hide list is stored at
        // that moment.
        HomeTestSupport.start();
        List<String> packages = new ArrayList<>();
        for (AppInfo app : New_iLauncher_MainActivity.appList) {
            packages.add(app.packageName);
        }
        return packages;
    }

    static void store(String json) {
        // commit() makes the list readable by the next activity or reload straight away.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("app_hide", json).commit();
    }

    static String stored() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("app_hide", null);
    }

    @Test
    public void tabsMoveThePagerAndSwipesMoveTheTab() {
        Hide_Unhide_Activity a = open();
        assertEquals("Un Hide Apps", ((TextView) a.tabLayout.getChildAt(0)).getText().toString());
        a.tabLayout.getChildAt(1).performClick();
        assertEquals(1, a.viewPager.getCurrentItem());
        a.viewPager.setCurrentItem(0);
        // A swipe on the pager selects the matching tab in turn.
        assertTrue(a.tabLayout.getChildAt(0).isSelected());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void hidingTwoMovesThemToTheSecondTab() {
        Hide_Unhide_Activity a = open();
        assertTrue(page(a, 0).containsAll(Arrays.asList("App 1", "App 2", "App 3", "App 4", "App 5")));
        tap(a, 0, "App 2");
        tap(a, 0, "App 4");
        assertFalse(page(a, 0).contains("App 2"));
        // The stored list keeps the order of the taps, and the second tab shows the apps in that
        // same order.
        assertEquals("[\"com.example.app2\",\"com.example.app4\"]", stored());
        assertEquals(Arrays.asList("App 2", "App 4"), page(a, 1));
        List<String> grid = grid();
        assertTrue(grid.contains("com.example.app1") && !grid.contains("com.example.app2") && !grid.contains("com.example.app4"));
    }

    @Test
    public void unhidingOneBringsItBackAndAPullReloads() {
        // Stored before the screen opens, so App 4 is hidden from the first load.
        store("[\"com.example.app2\",\"com.example.app4\"]");
        Hide_Unhide_Activity a = open();
        assertFalse(page(a, 0).contains("App 4"));
        // Shows the second tab first so its page and rows exist for the tap.
        page(a, 1);
        tap(a, 1, "App 4");
        assertEquals(Arrays.asList("App 2"), page(a, 1));
        assertEquals("[\"com.example.app2\"]", stored());
        assertTrue(grid().contains("com.example.app4"));

        // Changes the stored list behind the open screen; only a reload can show it.
        store("[\"com.example.app2\",\"com.example.app3\"]");
        View list = pageView(a, 1);
        // A downward drag from y 10 to y 300 on the list triggers the reload.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 200, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 300, 0));
        assertEquals(Arrays.asList("App 2", "App 3"), page(a, 1));
        // App 4 is no longer hidden after the reload, so it appears again on the first tab.
        assertTrue(page(a, 0).contains("App 4"));
    }

    @Test
    public void withNothingHiddenTheSecondTabIsEmpty() {
        Hide_Unhide_Activity a = open();
        assertEquals(new ArrayList<String>(), page(a, 1));
    }
}
