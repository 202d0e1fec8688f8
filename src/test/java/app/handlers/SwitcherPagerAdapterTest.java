/*
 * Checks the pager adapter behind the hide/unhide screen through a real activity built by
 * Robolectric. The first test finds each page's fragment by the tag from makeFragmentName and
 * follows the visibility flags as the current page changes. It then destroys and re-creates page 0
 * through the adapter's own calls. The second test shows the adapter refuses a container that has
 * no view id.
 */
package app.handlers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.Fragment;
import iphonex.launcher.applelauncher.iphonestyle.HideList;
import iphonex.launcher.applelauncher.iphonestyle.Hide_Unhide_Activity;
import iphonex.launcher.applelauncher.iphonestyle.R;
import iphonex.launcher.applelauncher.iphonestyle.UnHide_Apps_Activity;

@RunWith(RobolectricTestRunner.class)
public class SwitcherPagerAdapterTest {

    @Test
    public void pagesGetTheirFragmentsOnlyTheShownIsPrimaryAndAPageMadeAgainReusesIt() {
        // setup() runs the activity to the resumed state, so the pager has already built its pages
        // and both fragments can be found by tag.
        Hide_Unhide_Activity a = Robolectric.buildActivity(Hide_Unhide_Activity.class).setup().get();
        Fragment unhide = a.getSupportFragmentManager().findFragmentByTag(SwitcherPagerAdapter.makeFragmentName(R.id.viewPager, 0));
        Fragment hide = a.getSupportFragmentManager().findFragmentByTag(SwitcherPagerAdapter.makeFragmentName(R.id.viewPager, 1));
        assertTrue(unhide instanceof UnHide_Apps_Activity);
        assertTrue(hide instanceof HideList);
        assertSame(a.viewPager, hide.getView().getParent());
        // Only page 0, the current item, carries both the user-visible and menu-visible flags.
        assertTrue(unhide.userVisible && unhide.menuVisible && !hide.userVisible && !hide.menuVisible);

        a.viewPager.setCurrentItem(1);
        // Moving the current item to page 1 moves both flags to the new page and clears them on
        // the old one.
        assertTrue(!unhide.userVisible && !unhide.menuVisible && hide.userVisible && hide.menuVisible);

        SwitcherPagerAdapter adapter = (SwitcherPagerAdapter) a.viewPager.getAdapter();
        // The destroy is wrapped in startUpdate and finishUpdate, as the pager itself does, and
        // the view is checked only after finishUpdate.
        adapter.startUpdate(a.viewPager);
        adapter.destroyItem(a.viewPager, 0, unhide);
        adapter.finishUpdate(a.viewPager);
        assertNull(unhide.getView());
        adapter.startUpdate(a.viewPager);
        // instantiateItem hands back the same fragment object rather than a new one.
        assertSame(unhide, adapter.instantiateItem(a.viewPager, 0));
        adapter.finishUpdate(a.viewPager);
        assertSame(a.viewPager, unhide.getView().getParent());
        // The re-attached page is not the current item, so it must not come back user-visible.
        assertFalse(unhide.userVisible);
    }

    @Test(expected = IllegalStateException.class)
    public void aPagerWithoutIdIsRefused() {
        // A FrameLayout made in code has no id, so startUpdate is expected to throw
        // IllegalStateException.
        new SwitcherPagerAdapter(RuntimeEnvironment.getApplication(), null, 2)
                .startUpdate(new FrameLayout(RuntimeEnvironment.getApplication()));
    }
}
