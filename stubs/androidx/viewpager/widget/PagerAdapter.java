// Stands in for androidx.viewpager.widget.PagerAdapter (not served here): gives a ViewPager its
// pages. The pager asks for pages between startUpdate and finishUpdate and then finds each page's
// view among its children with isViewFromObject.
package androidx.viewpager.widget;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * destroyItem does nothing unless overridden, unlike the library, which throws
 * UnsupportedOperationException.
 */
public abstract class PagerAdapter {

    /** The number of pages. */
    public abstract int getCount();

    /** Whether view is the view of the page object that instantiateItem gave. */
    public abstract boolean isViewFromObject(View view, Object object);

    /** Makes the page at position in container and gives the object that stands for it. */
    public Object instantiateItem(ViewGroup container, int position) {
        throw new UnsupportedOperationException("instantiateItem must be overridden to make pages");
    }

    /** Removes the page at position, made earlier by instantiateItem. */
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    /** The page at position becomes the one shown. */
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
    }

    /** Page changes start. */
    public void startUpdate(ViewGroup container) {
    }

    /** Page changes end. */
    public void finishUpdate(ViewGroup container) {
    }

    public Parcelable saveState() {
        return null;
    }

    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}
