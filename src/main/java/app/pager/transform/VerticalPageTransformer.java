/*
 * Moves the page that sits right of center up or down by its position times its height, and sets
 * the vertical offset of every other page to zero.
 */
package app.pager.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * scroll vertical
 */
public class VerticalPageTransformer implements ViewPager.PageTransformer {

    public static final int TRANSFORM_PAGE_MODE_Y = 1;
    public static final int TRANSFORM_PAGE_MODE_REVERSE_Y = 2;

    public int mode = TRANSFORM_PAGE_MODE_REVERSE_Y;

    public VerticalPageTransformer(int mode){
        this.mode = mode;
    }

    @Override
    public void transformPage(View view, float position) {

        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        if (position > 0 && position <= 1){
            if (mode == TRANSFORM_PAGE_MODE_Y){
                // Mode Y flips the sign, so a 2000-high page at 0.5 moves up 1000 pixels, while
                // the reverse mode moves it down 1000.
                position = -position;
            }else if (mode != TRANSFORM_PAGE_MODE_REVERSE_Y){
                // Any other mode leaves this page as it is without resetting its offset.
                return;
            }
            view.setTranslationY(position * pageHeight);
        }else{
            //强制重置上下滑动pos为0
            view.setTranslationY(0);
        }
    }
}
