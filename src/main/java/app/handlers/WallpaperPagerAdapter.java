/*
 * Builds one ViewPager page per entry of imageIds. Each page is inflated from wallpepar_adapter,
 * shows the drawable at that index and gets a PreviewClickListener. The page view itself is the
 * key object, so destroyItem removes exactly that view.
 */
package app.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import iphonex.launcher.applelauncher.iphonestyle.R;

/**
 * ViewPager adapter for wallpaper preview carousel.
 */
public class WallpaperPagerAdapter extends PagerAdapter {
    public int[] imageIds;
    public Context context;
    public LayoutInflater inflater;

    public WallpaperPagerAdapter(Context context, int[] imageIds) {
        this.context = context;
        this.imageIds = imageIds;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // An empty array gives zero pages, and instantiateItem is then never called.
        return imageIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view, so a reference comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        // Inflated with attachToRoot false and added explicitly below, so adding and removing stay
        // paired with instantiateItem and destroyItem.
        View itemView = inflater.inflate(R.layout.wallpepar_adapter, container,
                false);

        ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView);
        imageView.setImageResource(imageIds[position]);
        container.addView(itemView);
        // Each page gets its own listener instance, all pointing back to this adapter.
        imageView.setOnClickListener(new PreviewClickListener(this));
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The root of wallpepar_adapter must be a RelativeLayout, otherwise this cast throws
        // ClassCastException.
        container.removeView((RelativeLayout) object);
    }
}
