/*
 * Leaves every page untouched, so the pager's plain slide shows; RandomPageTransformer also uses
 * it as one of its choices.
 */
package app.pager.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class NoOpPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {

    }
}
