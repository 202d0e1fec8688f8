/*
 * Swings pages about their vertical axis by angle times position, hinging each page on the edge
 * that faces the center page.
 */
package app.pager.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class AngleRotateTransformer implements ViewPager.PageTransformer {

    public float angle = 45f;

    public AngleRotateTransformer(float angle){
        this.angle = angle;
    }

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        // With angle 45, a page at -0.5 pivots on its right edge and turns -22.5 degrees, and one
        // at 0.5 pivots on its left edge and turns 22.5.
        if (position <= 0){
            //左滑
            view.setPivotX(pageWidth);
        }else if (position <= 1.f){
            //右滑
            view.setPivotX(0f);
        }else{
            // Pages more than one page to the right lose their rotation and skip the pivot setup
            // below.
            view.setRotationY(0);
            return;
        }
        view.setPivotY(pageHeight/2);
        view.setRotationY(angle * position);
    }
}
