/*
 * Drives a 100 x 120 px ViewPager over three wallpaper pages and reads back what each page
 * transformer sets on the first two page views. Each test scrolls to a known offset, so the scroll
 * sets every page's position: scroll 50 puts page 0 at -0.5 and page 1 at 0.5. Every assert is
 * read right after setPageTransformer or scrollTo, so the transform must be applied at once. The
 * last test checks that PageStateTracker follows the same scrolls.
 */
package app.pager;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.View.MeasureSpec;

import androidx.viewpager.widget.ViewPager;

import app.handlers.WallpaperPagerAdapter;
import app.pager.state.PageStateTracker;
import app.pager.transform.CubePageTransformer;
import app.pager.transform.ScaleInPageTransformer;
import app.pager.transform.VerticalPageTransformer;
import app.pager.transform.ZoomFadeTransformer;
import app.pager.transform.ZoomOutPageTransformer;
import iphonex.launcher.applelauncher.iphonestyle.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PagerTransformTest {

    /**
     * Recreated before every test; first and second are the views of pages 0 and 1.
     */
    private ViewPager pager;
    private View first;
    private View second;

    /** Three wallpaper pages of 100 x 120 px; the first is shown. */
    @Before
    public void setUp() {
        pager = new ViewPager(RuntimeEnvironment.getApplication());
        pager.setAdapter(new WallpaperPagerAdapter(pager.getContext(), new int[]{R.drawable.b1, R.drawable.b2, R.drawable.b3}));
        // Measuring and laying out with exact sizes creates the child views and gives the
        // positions pixel sizes to work on.
        pager.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(120, MeasureSpec.EXACTLY));
        pager.layout(0, 0, 100, 120);
        // With page 0 current, only pages 0 and 1 have been created, so child indexes 0 and 1 are
        // those pages.
        first = pager.getChildAt(0);
        second = pager.getChildAt(1);
    }

    @Test
    public void transformersPlaceTheLeftAndRightPage() {
        // half-way from the first page to the second: positions -0.5 and 0.5
        pager.scrollTo(50, 0);

        // ZoomOut: both pages at half size, each slid back toward the centre by half a width
        pager.setPageTransformer(false, new ZoomOutPageTransformer());
        assertEquals(0.5f, first.getScaleX(), 1e-4);
        // The two pages move by opposite amounts: +50 for the left page and -50 for the right one.
        assertEquals(50f, first.getTranslationX(), 1e-4);
        assertEquals(0.5f, second.getScaleY(), 1e-4);
        assertEquals(-50f, second.getTranslationX(), 1e-4);

        // ZoomFade: the incoming page stays in place, half faded, at scale 0.75
        pager.setPageTransformer(false, new ZoomFadeTransformer());
        assertEquals(0.5f, second.getAlpha(), 1e-4);
        assertEquals(0.75f, second.getScaleX(), 1e-4);
        assertEquals(-50f, second.getTranslationX(), 1e-4);

        // ScaleIn: pages shrink to at least 0.85 and fade to 0.5, nudged toward the centre
        pager.setPageTransformer(false, new ScaleInPageTransformer(true));
        assertEquals(0.85f, first.getScaleX(), 1e-4);
        assertEquals(0.5f, first.getAlpha(), 1e-4);
        // 7.5 and 9 are half of what scale 0.85 takes off the 100 px width and off the 120 px
        // height, so the expected shift is 7.5 - 4.5 = 3 px.
        assertEquals(7.5f - 9f / 2, first.getTranslationX(), 1e-4);

        // Cube X: the left page turns about its top-left corner by half of 90 degrees
        pager.setPageTransformer(false, new CubePageTransformer(CubePageTransformer.TRANSFORM_MODE_X));
        assertEquals(45f, first.getRotation(), 1e-4);
        assertEquals(50f, first.getTranslationX(), 1e-4);
        // The right page turns the other way, by the same 45 degrees.
        assertEquals(-45f, second.getRotation(), 1e-4);
    }

    @Test
    public void pagesScrolledAwayAndBackAreShownInPlace() {
        // both pages leave on the left, then come back half-way
        pager.setPageTransformer(false, new ScaleInPageTransformer(false));
        // At scroll 250, page 0 sits at position -2.5 and page 1 at -1.5, both fully off screen.
        pager.scrollTo(250, 0);
        pager.scrollTo(50, 0);
        // With false, both pages keep full alpha at the half-way point, where the true variant
        // above gives 0.5.
        assertEquals(1f, first.getAlpha(), 1e-4);
        assertEquals(1f, second.getAlpha(), 1e-4);

        pager.setPageTransformer(false, new ZoomFadeTransformer());
        pager.scrollTo(250, 0);
        pager.scrollTo(50, 0);
        // ZoomFade leaves the outgoing page at position -0.5 fully opaque.
        assertEquals(1f, first.getAlpha(), 1e-4);

        // Vertical: the incoming page slides down half its height, and is back in place as the
        // current page
        pager.setPageTransformer(false, new VerticalPageTransformer(VerticalPageTransformer.TRANSFORM_PAGE_MODE_REVERSE_Y));
        // The scroll is still 50, so page 1 is at 0.5, and 0.5 times the 120 px height gives 60.
        assertEquals(60f, second.getTranslationY(), 1e-4);
        // At scroll 100, page 1 is at position 0.
        pager.scrollTo(100, 0);
        assertEquals(0f, second.getTranslationY(), 1e-4);
    }

    @Test
    public void trackerFollowsThePager() {
        // The tracker must pick up every scroll the pager makes after this point.
        PageStateTracker tracker = new PageStateTracker(pager);
        pager.setCurrentItem(2);
        assertEquals(2, tracker.currentPosition);
        assertEquals(0f, tracker.positionOffset, 1e-4);

        // half-way back toward page 1 the tracker keeps the leftmost visible page
        pager.scrollTo(150, 0);
        assertEquals(1, tracker.currentPosition);
        assertEquals(0.5f, tracker.positionOffset, 1e-4);
    }
}
