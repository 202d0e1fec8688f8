/*
 * Tilts every page in-plane about its bottom-center point by 20 degrees per page of distance: at 1
 * it leans 20 degrees, at -0.5 it leans -10.
 */
package app.pager.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class RotateDownPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        float pageWidth = view.getWidth();
        float pageHeight = view.getHeight();

        view.setPivotX(pageWidth / 2);
        view.setPivotY(pageHeight);
        view.setRotation(20f * position);
    }
}
