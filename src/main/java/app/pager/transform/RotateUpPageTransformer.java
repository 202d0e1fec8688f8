/*
 * Tilts pages about their top-center point by -20 degrees per page of distance, so a page at 1
 * turns -20 degrees.
 */
package app.pager.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class RotateUpPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();

        view.setPivotX(pageWidth / 2.0f);
        view.setPivotY(0);
        view.setRotation(-20f * position);
    }
}
