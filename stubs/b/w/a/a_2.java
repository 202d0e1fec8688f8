// Stands in for the viewpager library's PagerAdapter (shrunk name b.w.a.a_2): gives a ViewPager its
// pages. The pager asks for pages between b(ViewGroup) and a(ViewGroup) and then finds each page's
// view among its children with a(View, Object).
package b.w.a;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 {

    /** The number of pages. */
    public abstract int a();

    /** Whether view is the view of the page object that a(ViewGroup, int) gave. */
    public abstract boolean a(View view, Object object);

    /** Makes the page at position in container and gives the object that stands for it. */
    public Object a(ViewGroup container, int position) {
        throw new UnsupportedOperationException("a(ViewGroup, int) must be overridden to make pages");
    }

    /** Removes the page at position, made earlier by a(ViewGroup, int). */
    public void a(ViewGroup container, int position, Object object) {
    }

    /** The page at position becomes the one shown. */
    public void b(ViewGroup container, int position, Object object) {
    }

    /** Page changes start. */
    public void b(ViewGroup container) {
    }

    /** Page changes end. */
    public void a(ViewGroup container) {
    }

    public Parcelable b() {
        return null;
    }

    public void a(Parcelable state, ClassLoader loader) {
    }
}
