package app.handlers;

import com.google.android.material.tabs.TabLayout;

import iphonex.launcher.applelauncher.iphonestyle.Hide_Unhide_Activity;

/**
 * Tab layout selection listener for Hide/Unhide activity.
 */
public class TabSelectListener implements TabLayout.c_2 {
    public final Hide_Unhide_Activity activity;

    public TabSelectListener(Hide_Unhide_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(TabLayout.Tab tab) {
    }

    @Override
    public void b(TabLayout.Tab tab) {
        // Only b moves the pager, using tab.d as the page index. a and c are left empty on
        // purpose.
        activity.viewPager.setCurrentItem(tab.d);
    }

    @Override
    public void c(TabLayout.Tab tab) {
    }
}
