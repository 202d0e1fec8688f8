// Stand-in for com.google.android.material.tabs.TabLayout (material is not served here): a row of
// tabs shown as text views; a tap selects a tab and reports it, and a pager's page change selects
// the tab of that page.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Extends LinearLayout, while the library's TabLayout is a HorizontalScrollView, so here a row of
 * tabs wider than the layout cannot be scrolled.
 */
public class TabLayout extends LinearLayout {
    public static final int GRAVITY_FILL = 0;
    public static final int GRAVITY_CENTER = 1;

    public final ArrayList<Tab> tabs = new ArrayList<>();
    public final ArrayList<OnTabSelectedListener> listeners = new ArrayList<>();
    public Tab selected;
    public int tabGravity = GRAVITY_FILL;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * A new tab of this layout, not yet added.
     */
    public Tab newTab() {
        return new Tab(this);
    }

    /**
     * Adds the tab at the end; the first tab added is selected.
     */
    public void addTab(Tab tab) {
        // There is no check that the tab was made by this layout, unlike the library, which throws
        // IllegalArgumentException for a tab belonging to another TabLayout.
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, tabParams());
        if (selected == null) {
            select(tab);
        } else {
            tab.showSelected(false);
        }
    }

    /**
     * Adds a listener told of selections.
     */
    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    /**
     * GRAVITY_FILL shares the width out among the tabs; otherwise each tab takes the width of its
     * text.
     */
    public void setTabGravity(int gravity) {
        tabGravity = gravity;
        for (Tab tab : tabs) {
            tab.view.setLayoutParams(tabParams());
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public LinearLayout.LayoutParams tabParams() {
        if (tabGravity == GRAVITY_FILL) {
            return new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        }
        return new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Selects tab and tells the listeners: reselected when it already was, else unselected for
     * the old tab and selected for the new one.
     */
    public void select(Tab tab) {
        Tab old = selected;
        if (old == tab) {
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabReselected(tab);
            }
            return;
        }
        selected = tab;
        if (old != null) {
            old.showSelected(false);
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabUnselected(old);
            }
        }
        tab.showSelected(true);
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onTabSelected(tab);
        }
    }

    /**
     * One tab: its text view and its position.
     */
    public static class Tab implements View.OnClickListener {
        public final TabLayout parent;
        public final TextView view;
        /**
         * Position in the layout, set when added.
         */
        public int position = -1;

        public Tab(TabLayout parent) {
            this.parent = parent;
            view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setPadding(24, 24, 24, 24);
            view.setOnClickListener(this);
        }

        /**
         * Sets the tab's text.
         */
        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public int getPosition() {
            return position;
        }

        public CharSequence getText() {
            return view.getText();
        }

        public void showSelected(boolean isSelected) {
            // The colours are fixed here, and selection is shown with a background. The library
            // takes its text colours from its tab text colour attributes and marks the selected
            // tab with an indicator line.
            view.setTextColor(isSelected ? Color.rgb(0, 122, 255) : Color.DKGRAY);
            view.setBackgroundColor(isSelected ? Color.rgb(225, 235, 250) : Color.TRANSPARENT);
            view.setSelected(isSelected);
        }

        @Override
        public void onClick(View v) {
            parent.select(this);
        }
    }

    /**
     * Told of tab selections.
     */
    public interface OnTabSelectedListener {
        void onTabReselected(Tab tab);

        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);
    }

    /**
     * Selects the tab of the page a pager moves to.
     */
    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        public final TabLayout tabLayout;

        public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        /**
         * Empty here because there is no indicator to move; the library slides its tab indicator
         * as the page scrolls.
         */
        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
            Tab tab = tabLayout.getTabAt(position);
            if (tab != null && tab != tabLayout.selected) {
                tabLayout.select(tab);
            }
        }
    }
}
