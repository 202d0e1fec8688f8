/*
 * Fills a RecyclerView with ad rows, each showing the ad's name and an image that Picasso loads
 * from the ad's URL; taps on the image go to a listener bound to the row's position. Row sizing
 * comes from the static imageSize. While it is still zero, binding registers a global-layout
 * listener on the row instead of resizing right away. The loading, layout and click callbacks are
 * separate classes that receive this adapter plus the holder or the position.
 */
package app.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import iphonex.launcher.applelauncher.iphonestyle.AdsModel;
import iphonex.launcher.applelauncher.iphonestyle.R;

import java.util.ArrayList;
import java.util.List;

public class AdsAdapter extends RecyclerView.Adapter<AdsAdapter.AdViewHolder> {

    /**
     * Static, so every adapter instance shares it; zero means no size is known yet.
     */
    public static int imageSize;
    public List<AdsModel> ads = new ArrayList<>();
    public Context context;

    public AdsAdapter(Context context, List<AdsModel> ads) {
        this.context = context;
        this.ads = ads;
    }

    @NonNull
    @Override
    public AdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        //inflating ad row layout file
        View view = layoutInflater.inflate(R.layout.splash_row_ad_data, parent, false);
        //creating inner class object and sending inflated view to constructor
        AdViewHolder adViewHolder = new AdViewHolder(view);

        //returning class object
        return adViewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull final AdViewHolder holder, final int position) {

        // Keeps this holder from being reused for another position while the image load and layout
        // listener still refer to it.
        holder.setIsRecyclable(false);
        holder.adImageContainer.setVisibility(View.INVISIBLE);
        holder.appNameText.setText(ads.get(position).getName());

        // size is unknown until the first layout pass has measured the row
        if (imageSize == 0) {
            // The listener receives the adapter and holder, so it can reach resizeAdViews for this
            // row.
            holder.adImageLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutWidthListener(this, holder));

        } else {
            resizeAdViews(holder);
        }

        Picasso.with(context).load(ads.get(position).getImgurl()).
                into(holder.adImage, new LoadCallback(this, holder));

        // The position is captured at bind time, and the holder is never recycled.
        holder.adImage.setOnClickListener(new PlayUrlClickListener(this, position));


    }

    /**
     * Needs a nonzero imageSize, or both views get zero size; e.g. 360 gives a 360x360 container
     * and a corner of width 360/3.6 = 100 and height 100*90/87 = 103.4, truncated to 103.
     */
    public final void resizeAdViews(AdViewHolder adViewHolder) {

        adViewHolder.adImageContainer.getLayoutParams().height = imageSize;
        adViewHolder.adImageContainer.getLayoutParams().width = imageSize;
        adViewHolder.cornerImage.getLayoutParams().height = (int) (imageSize / 3.6 * 90 / 87);
        adViewHolder.cornerImage.getLayoutParams().width = (int) (imageSize / 3.6);
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {

        public ImageView adImage;
        public ImageView cornerImage;
        public TextView appNameText;
        public RelativeLayout adImageContainer;
        public RelativeLayout adImageLayout;
        public ProgressBar progressBar;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);

            adImage = (ImageView) itemView.findViewById(R.id.iv_ad_image);
            adImageContainer = (RelativeLayout) itemView.findViewById(R.id.fl_ad_image);
            cornerImage = (ImageView) itemView.findViewById(R.id.iv_corner_ad);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            appNameText = (TextView) itemView.findViewById(R.id.tv_app_name);
            LinearLayout iPhoneLayout = (LinearLayout) itemView.findViewById(R.id.sfl_main);
            adImageLayout = (RelativeLayout) itemView.findViewById(R.id.rll_ad_image);
        }
    }


}
