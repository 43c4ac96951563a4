/* Stand-in for AlphaTabsIndicator (com.yinglan.alphatabs, not served by any registry): a bottom tab bar, a LinearLayout
 * whose AlphaTabView children are the tabs. Tapping a tab, or setTabCurrenItem, makes it the one selected tab and tells
 * the listener its index. The first tab starts selected. */
package com.yinglan.alphatabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AlphaTabsIndicator extends LinearLayout {

    private final List<AlphaTabView> tabs = new ArrayList<>();
    private OnTabChangedListner listener;

    public AlphaTabsIndicator(Context context) {
        this(context, null);
    }

    public AlphaTabsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AlphaTabView) {
                final int index = tabs.size();
                tabs.add((AlphaTabView) child);
                child.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setTabCurrenItem(index);
                    }
                });
            }
        }
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == 0);
        }
    }

    public void setOnTabChangedListner(OnTabChangedListner listener) {
        this.listener = listener;
    }

    public void setTabCurrenItem(int tabIndex) {
        if (tabIndex < 0 || tabIndex >= tabs.size()) {
            return;
        }
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == tabIndex);
        }
        if (listener != null) {
            listener.onTabSelected(tabIndex);
        }
    }
}
