/*
 * Shrinks pages beside the center toward the edge that faces the center, by one minus their
 * distance. Pages more than one page to the right are left unchanged.
 */
package app.pager.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DepthPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        if (position < 0) {
            // 左侧页面：以左边为轴缩放
            view.setPivotX(0);
            view.setPivotY(pageHeight/2);
            // At -0.25 the left page is drawn at 75% size about its left-edge midpoint.
            view.setScaleX(1 + position);
            view.setScaleY(1 + position);
        } else if (position <= 1) {
            // 右侧页面：以右边为轴缩放
            final float scaleFactor = 1 - position;
            view.setPivotX(pageWidth);
            view.setPivotY(pageHeight/2);
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        }
    }
}
