/*
 * Binds each ListItem in pageList to one page of the home grid. Each bind scans the static
 * New_iLauncher_MainActivity.appList and keeps the apps whose position equals the page's position,
 * in list order. It lays them out four to a row, and every cell gets an AppLaunchClickListener for
 * its package.
 */
package launcher.home.ui.components;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.handlers.AppInfo;
import app.handlers.ListItem;
import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_MainActivity;
import iphonex.launcher.applelauncher.iphonestyle.R;

import java.util.ArrayList;

/**
 * One page of the home grid per ListItem. A page shows, four to a row, the apps of
 * New_iLauncher_MainActivity.appList whose position is the page's position.
 */
public class HorizontalAppsAdapter extends RecyclerView.Adapter<HorizontalAppsAdapter.PageViewHolder> {
    public final New_iLauncher_MainActivity activity;
    /**
     * Page order and count come from this list; each item contributes only its position field,
     * which selects the page's apps.
     */
    public ArrayList<ListItem> pageList;

    public HorizontalAppsAdapter(New_iLauncher_MainActivity activity, ArrayList<ListItem> pageList) {
        this.activity = activity;
        this.pageList = pageList;
    }

    @Override
    public PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The page layout must contain a LinearLayout with the id app_rows, which the holder looks
        // up once.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_apps_page, parent, false);
        return new PageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PageViewHolder holder, int position) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        LinearLayout page = holder.rows;
        // A recycled holder still holds the rows of the page it showed before, so they are cleared
        // before rebuilding.
        page.removeAllViews();
        LinearLayout row = null;
        int column = 0;
        // The whole list is scanned for every page bound, so binding costs about pages times apps;
        // a page with no matching apps ends up empty.
        for (AppInfo app : New_iLauncher_MainActivity.appList) {
            if (app.position != pageList.get(position).position) {
                continue;
            }
            // a new row every four icons; the weight sum keeps a short last row in the same columns
            if (column % 4 == 0) {
                row = new LinearLayout(activity);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setWeightSum(4);
                page.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // The row is passed as the parent only so the cell's layout params are resolved; false
            // leaves adding it to the explicit call below.
            View cell = inflater.inflate(R.layout.home_app_item, row, false);
            ((ImageView) cell.findViewById(R.id.app_icon)).setImageDrawable(app.icon);
            ((TextView) cell.findViewById(R.id.app_label)).setText(app.label);
            cell.setOnClickListener(new AppLaunchClickListener(activity, app.packageName));
            // Zero width with weight 1 makes each cell a quarter of the row whatever its content.
            row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            column++;
        }
    }

    @Override
    public int getItemCount() {
        return pageList.size();
    }

    public class PageViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rows;

        public PageViewHolder(View itemView) {
            super(itemView);
            rows = (LinearLayout) itemView.findViewById(R.id.app_rows);
        }
    }
}
