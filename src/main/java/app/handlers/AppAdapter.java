/*
 * Binds AppItem entries to rows inflated from news_item, each holding an icon and a title. An
 * item's own position field, not its row index, decides how the row is bound. The row index is
 * what goes to ItemPlayUrlClickListener together with this adapter.
 */
package app.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import iphonex.launcher.applelauncher.iphonestyle.R;

import java.util.ArrayList;

/**
 * Shows the news widget: the header item with its text, then each article with its title. A tap
 * on an article opens its link.
 */
public class AppAdapter extends RecyclerView.Adapter<AppAdapter.NewsViewHolder> {
    public Context context;
    /**
     * Read live by getItemCount and onBindViewHolder, so a change to this list shows only after
     * the adapter is notified.
     */
    public ArrayList<AppItem> items;

    public AppAdapter(Context context, ArrayList<AppItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_item, parent, false);
        return new NewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        AppItem item = items.get(position);
        holder.icon.setImageDrawable(item.icon);
        // Position 0 is the header, which shows its package name and opens nothing.
        if (item.position == 0) {
            holder.title.setText(item.packageName);
            // Clearing matters because holders are recycled: a header bound into a row that once
            // held an article would otherwise keep that article's click.
            holder.itemView.setOnClickListener(null);
        } else {
            holder.title.setText(item.title);
            holder.itemView.setOnClickListener(new ItemPlayUrlClickListener(this, position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;

        public NewsViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.news_icon);
            title = (TextView) itemView.findViewById(R.id.news_title);
        }
    }
}
