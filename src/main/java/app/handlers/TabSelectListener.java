package app.handlers;

import com.google.android.material.tabs.TabLayout;

import iphonex.launcher.applelauncher.iphonestyle.Hide_Unhide_Activity;

/**
 * Tab layout selection listener for Hide/Unhide activity.
 */
public class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final Hide_Unhide_Activity activity;

    public TabSelectListener(Hide_Unhide_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Only a selection moves the pager, using the tab position as the page index. Reselection
        // and unselection are left empty on purpose.
        activity.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
