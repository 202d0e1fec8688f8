/*
 * Shrinks pages to as little as 85% as they move from the center, nudges them inward by part of
 * the freed space, and can fade them with their size. Pages more than one page away are made fully
 * transparent.
 */
package app.pager.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleInPageTransformer implements ViewPager.PageTransformer {

    public boolean fadeEnabled = true;

    public ScaleInPageTransformer(boolean fadeEnabled){
        this.fadeEnabled = fadeEnabled;
    }

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        if (position < -1 || !(position <= 1)) {
            view.setAlpha(0);
        } else {
            // [-1,1]
            float scaleFactor = Math.max(0.85f, 1 - Math.abs(position));
            // The margins are half the space freed by scaling. For a 1000x2000 page at scale 0.9,
            // horzMargin is 50 and vertMargin is 100, so the left-page shift is 50 - 100/2 = 0.
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            if (position < 0) {
                //向右滑动==>向左翻页
                view.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                //向左滑动==>向右翻页
                view.setTranslationX(-horzMargin + vertMargin / 2);
            }
            // Scale the page down (between 0.85 and 1)
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            // Fade the page relative to its size.
            if (fadeEnabled) {
                // Maps scale 0.85 to 1 onto alpha 0.5 to 1, so a scale of 0.925 gives alpha 0.75.
                view.setAlpha(0.5f + (scaleFactor - 0.85f) / (1 - 0.85f) * 0.5f);
            } else {
                // A page hidden while out of view is shown again.
                view.setAlpha(1);
            }
        }
    }
}
