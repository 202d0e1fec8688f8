package app.pager.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomFadeTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        final int pageWidth = view.getWidth();
        final int pageHeight = view.getHeight();

        if (position < -1) {
            //「[-Infinity,-1)」 not 可见
            view.setAlpha(0);
        } else if (position <= 1) {
            // Scale runs from 0.5 at either edge to 1 at centre. Position 0.5 gives 0.75.
            final float scaleFactor = 0.5f + (1 - Math.abs(position)) * 0.5f;
            if (position < 0) {
                // The left page slides as usual; only the alpha it lost while out of view is
                // restored.
                view.setAlpha(1);
                return;
            } else {
                //右边缩放
                view.setAlpha(1 - position);
                // This cancels the normal slide, so the incoming page stays in place while it
                // grows and fades in.
                view.setTranslationX(-pageWidth * position);
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
            }
        } else {
            //(1,+Infinity] or not 可见
            view.setAlpha(0);
        }
    }
}
