/*
 * Shrinks pages about their center as they leave the middle and shifts them against the pager's
 * slide, so they zoom out in place instead of moving sideways. Pages beyond one page to the left,
 * and at one page or more to the right, have their sideways shift cleared.
 */
package app.pager.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {

        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        if (position < -1){
            //(-Infinity,-1) not 可见
            view.setTranslationX(0);
        }else if (position < 0){
            //[-1,0)
            final float scaleFactor = 1 + position;

            view.setPivotX(pageWidth/2);
            view.setPivotY(pageHeight/2);

            view.setScaleY(scaleFactor);
            view.setScaleX(scaleFactor);

            view.setTranslationX(-position * pageWidth);

        }else if (position < 1){
            //[0,1)
            final float scaleFactor = 1 - position;

            view.setPivotX(pageWidth/2);
            view.setPivotY(pageHeight/2);

            view.setScaleY(scaleFactor);
            view.setScaleX(scaleFactor);

            view.setTranslationX(-pageWidth * position);
        }else{
            //[1,+Infinity) not 可见
            view.setTranslationX(0);
        }
    }
}
