/*
 * Turns pages within one page of center around a corner by 90 degrees per unit of position,
 * shifting each page back by its own travel so only the rotation moves it. Pages further away are
 * made fully transparent.
 */
package app.pager.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CubePageTransformer implements ViewPager.PageTransformer {

    public static final int TRANSFORM_MODE_X = 0;
    public static final int TRANSFORM_MODE_REVERSE_X = 1;

    public int mode = TRANSFORM_MODE_X;

    public CubePageTransformer(int mode){
        this.mode = mode;
    }

    @Override
    public void transformPage(View view, float position) {
        float width = view.getWidth();
        float height = view.getHeight();
        // Anything outside [-1, 1] lands here.
        if (position < -1 || !(position <= 1)) {
            view.setRotation(0);
            view.setAlpha(0);
        }else {
            float negPosition;
            // Any mode other than TRANSFORM_MODE_X takes the else branch, which pivots on the
            // bottom-right corner and turns the other way.
            if (mode == TRANSFORM_MODE_X) {
                view.setPivotX(0);
                view.setPivotY(0);
                // At position 0.5 this mode turns the page -45 degrees about its top-left corner,
                // while the reverse mode turns it +45 about its bottom-right.
                negPosition = -position;
                view.setRotation(90 * negPosition);
            } else {
                view.setPivotX(width);
                view.setPivotY(height);
                view.setRotation(90 * position);
                negPosition = -position;
            }
            // Cancels the pager's sideways slide: a 1080-wide page at 0.5 shifts by -540 pixels.
            view.setTranslationX(negPosition * width);
            view.setAlpha(1);
        }
    }

}
