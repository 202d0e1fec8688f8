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

import b.l.a.h_2;
import iphonex.launcher.applelauncher.iphonestyle.HideList;
import iphonex.launcher.applelauncher.iphonestyle.Hide_Unhide_Activity;
import iphonex.launcher.applelauncher.iphonestyle.R;
import iphonex.launcher.applelauncher.iphonestyle.UnHide_Apps_Activity;

@RunWith(RobolectricTestRunner.class)
public class SwitcherPagerAdapterTest {

    @Test
    public void pagesGetTheirFragmentsOnlyTheShownIsPrimaryAndAPageMadeAgainReusesIt() {
        Hide_Unhide_Activity a = Robolectric.buildActivity(Hide_Unhide_Activity.class).setup().get();
        h_2 unhide = a.d().a(SwitcherPagerAdapter.makeFragmentName(R.id.viewPager, 0));
        h_2 hide = a.d().a(SwitcherPagerAdapter.makeFragmentName(R.id.viewPager, 1));
        assertTrue(unhide instanceof UnHide_Apps_Activity);
        assertTrue(hide instanceof HideList);
        assertSame(a.viewPager, hide.z().getParent());
        assertTrue(unhide.userVisible && unhide.menuVisible && !hide.userVisible && !hide.menuVisible);

        a.viewPager.setCurrentItem(1);
        assertTrue(!unhide.userVisible && !unhide.menuVisible && hide.userVisible && hide.menuVisible);

        SwitcherPagerAdapter adapter = (SwitcherPagerAdapter) a.viewPager.getAdapter();
        adapter.b(a.viewPager);
        adapter.a(a.viewPager, 0, unhide);
        adapter.a(a.viewPager);
        assertNull(unhide.z());
        adapter.b(a.viewPager);
        assertSame(unhide, adapter.a(a.viewPager, 0));
        adapter.a(a.viewPager);
        assertSame(a.viewPager, unhide.z().getParent());
        assertFalse(unhide.userVisible);
    }

    @Test(expected = IllegalStateException.class)
    public void aPagerWithoutIdIsRefused() {
        new SwitcherPagerAdapter(RuntimeEnvironment.getApplication(), null, 2)
                .b(new FrameLayout(RuntimeEnvironment.getApplication()));
    }
}
