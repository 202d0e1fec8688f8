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

public class TabLayout extends LinearLayout {
    public static final int GRAVITY_FILL = 0;
    public static final int GRAVITY_CENTER = 1;

    public final ArrayList<Tab> tabs = new ArrayList<>();
    public final ArrayList<c_2> listeners = new ArrayList<>();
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
    public Tab d() {
        return new Tab(this);
    }

    /**
     * Adds the tab at the end; the first tab added is selected.
     */
    public void a(Tab tab) {
        tab.d = tabs.size();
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
    public void a(c_2 listener) {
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
            for (c_2 listener : new ArrayList<>(listeners)) {
                listener.a(tab);
            }
            return;
        }
        selected = tab;
        if (old != null) {
            old.showSelected(false);
            for (c_2 listener : new ArrayList<>(listeners)) {
                listener.c(old);
            }
        }
        tab.showSelected(true);
        for (c_2 listener : new ArrayList<>(listeners)) {
            listener.b(tab);
        }
    }

    /**
     * One tab: its text view and its position (d).
     */
    public static class Tab implements View.OnClickListener {
        public final TabLayout parent;
        public final TextView view;
        /**
         * Position in the layout, set when added.
         */
        public int d = -1;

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
        public Tab a(CharSequence text) {
            view.setText(text);
            return this;
        }

        public CharSequence getText() {
            return view.getText();
        }

        public void showSelected(boolean isSelected) {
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
     * Told of tab selections: a reselected, b selected, c unselected.
     */
    public interface c_2 {
        void a(Tab tab);

        void b(Tab tab);

        void c(Tab tab);
    }

    /**
     * Selects the tab of the page a pager moves to.
     */
    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        public final TabLayout tabLayout;

        public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {
        }

        @Override
        public void a(int state) {
        }

        @Override
        public void b(int position) {
            Tab tab = tabLayout.getTabAt(position);
            if (tab != null && tab != tabLayout.selected) {
                tabLayout.select(tab);
            }
        }
    }
}
