/*
 * Builds one TextView per tab from an IndicatorTab array and keeps two indices, the selected tab
 * and the one selected before it. A tap passes through select, which moves the current index into
 * previous, redraws the tabs and then calls the listener. restoreSelection and setTabs change the
 * selection without calling the listener.
 */
package com.ixrotra.camera30.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrotra.camera30.utils.DimenUtil;

/**
 * The camera's mode tabs in a row. A tap on another tab selects it and tells the listener;
 * restoreSelection goes back to the tab selected before, without telling it.
 */
public class CameraIndicator extends LinearLayout {

    public interface IndicatorTab {
        String getTitle();
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, IndicatorTab tab);
    }

    /**
     * Starts empty, so with no tabs set there are no child views and no tap can index this array.
     */
    private IndicatorTab[] tabs = new IndicatorTab[0];
    private OnTabSelectedListener listener;
    private int selected = 0;
    /**
     * Holds one step of history only: restoreSelection copies it into selected but leaves it
     * unchanged.
     */
    private int previous = 0;

    public CameraIndicator(Context context) {
        this(context, null);
    }

    public CameraIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setTabs(IndicatorTab[] tabs) {
        this.tabs = tabs;
        removeAllViews();
        int padding = DimenUtil.dp2px(getContext(), 12);
        // Each call replaces all earlier children, so child i always matches tabs[i];
        // showSelection and select rely on that.
        for (int i = 0; i < tabs.length; i++) {
            final int position = i;
            TextView title = new TextView(getContext());
            title.setText(tabs[i].getTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setPadding(padding, padding / 2, padding, padding / 2);
            // position is a final copy of i, so each lambda selects its own tab.
            title.setOnClickListener(v -> select(position));
            addView(title);
        }
        // A new tab set always starts on tab 0 with no earlier tab to restore.
        selected = previous = 0;
        showSelection();
    }

    public void setOnSelectedChangedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /** Back to the tab selected before the last change; the listener is not called. */
    public void restoreSelection() {
        selected = previous;
        showSelection();
    }

    private void select(int position) {
        // A tap on the tab already selected changes nothing, so previous keeps the tab before it
        // and the listener is not called again.
        if (position == selected) {
            return;
        }
        // For example, with tab 0 selected a tap on tab 2 gives previous 0 and selected 2;
        // restoreSelection then sets selected back to 0, and previous stays 0.
        previous = selected;
        selected = position;
        showSelection();
        if (listener != null) {
            listener.onTabSelected(position, tabs[position]);
        }
    }

    private void showSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView title = (TextView) getChildAt(i);
            title.setSelected(i == selected);
            // 0x99FFFFFF is white at about 60% opacity (0x99 = 153 of 255), which dims the tabs
            // that are not selected.
            title.setTextColor(i == selected ? Color.WHITE : 0x99FFFFFF);
            title.setTypeface(null, i == selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
