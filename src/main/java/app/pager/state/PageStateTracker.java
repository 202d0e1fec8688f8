/*
 * Listens to a ViewPager's scrolling and keeps the index of the leftmost visible page and its
 * scroll fraction in public fields, which any code holding the tracker can read.
 */
package app.pager.state;

import androidx.viewpager.widget.ViewPager;

/**
 * 跟踪当前页码position和positionOffset
 */
public class PageStateTracker implements PageTrackable, ViewPager.OnPageChangeListener {

    public final ViewPager viewPager;

    public int currentPosition = 0;

    public float positionOffset;

    public PageStateTracker(ViewPager viewPager) {
        this.viewPager = viewPager;
        this.viewPager.addOnPageChangeListener(this);
        // Seeds the index from the pager so it is right before the first scroll callback arrives.
        currentPosition = viewPager.getCurrentItem();
        positionOffset = 0.f;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // While dragging from page 3 back to 2, position reads 2 and the offset slides from near 1
        // toward 0.
        currentPosition = position;
        this.positionOffset = positionOffset;
    }

    @Override
    public void onPageScrollStateChanged(int value) {

    }

    @Override
    public void onPageSelected(int value) {

    }
}
