/*
 * Picks one page animation when constructed and forwards every transformPage call to it. A given
 * instance therefore keeps the same effect for its whole life, while a fresh instance may pick a
 * different one. The choice is made once with an unseeded Random, so it varies between runs.
 */
package app.pager.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.Random;

/**
 * 随机选择一个动画
 */
public class RandomPageTransformer implements ViewPager.PageTransformer {

    /**
     * The delegate doing the work; both the initializer and the constructor set a no-op before any
     * choice, so it is never null.
     */
    public ViewPager.PageTransformer transformer = new NoOpPageTransformer();

    public RandomPageTransformer() {
        transformer = new NoOpPageTransformer();
        // nextInt(15) returns 0 to 14, so each case below has a one-in-fifteen chance. A roll of 2
        // keeps plain sliding.
        int tag = new Random().nextInt(15);
        switch (tag) {
            case 0:
                // Rolls 0 and 1 give vertical sliding in its two modes.
                transformer = new VerticalPageTransformer(VerticalPageTransformer.TRANSFORM_PAGE_MODE_Y);
                break;
            case 1:
                transformer = new VerticalPageTransformer(VerticalPageTransformer.TRANSFORM_PAGE_MODE_REVERSE_Y);
                break;
            case 2:
                transformer = new NoOpPageTransformer();
                break;
            case 3:
                transformer = new DepthPageTransformer();
                break;
            case 4:
                // Rolls 4 to 6 give the door-style rotation at 45, 60 and 90 degrees.
                transformer = new AngleRotateTransformer(45);
                break;
            case 5:
                transformer = new AngleRotateTransformer(60);
                break;
            case 6:
                transformer = new AngleRotateTransformer(90);
                break;
            case 7:
                // Rolls 7 and 8 pick the two cube corners, and rolls 9 and 10 pick scale-in with
                // and without fading.
                transformer = new CubePageTransformer(CubePageTransformer.TRANSFORM_MODE_X);
                break;
            case 8:
                transformer = new CubePageTransformer(CubePageTransformer.TRANSFORM_MODE_REVERSE_X);
                break;
            case 9:
                transformer = new ScaleInPageTransformer(true);
                break;
            case 10:
                transformer = new ScaleInPageTransformer(false);
                break;
            case 11:
                transformer = new ZoomFadeTransformer();
                break;
            case 12:
                transformer = new RotateDownPageTransformer();
                break;
            case 13:
                transformer = new RotateUpPageTransformer();
                break;
            case 14:
                transformer = new ZoomOutPageTransformer();
                break;
            default:
        }
    }

    @Override
    public void transformPage(View view, float position) {
        // Passes arguments through unchanged, so position means what the chosen transformer
        // expects.
        transformer.transformPage(view, position);
    }
}
