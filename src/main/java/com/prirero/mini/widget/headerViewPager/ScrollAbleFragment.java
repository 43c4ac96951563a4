package com.prirero.mini.widget.headerViewPager;

import android.view.View;

import com.prirero.mini.base.BaseFragment;

/**
 * A page under a ScrollableLayout's header: it names the view that scrolls its content, so the
 * layout can tell whether that content is at its top.
 */
public abstract class ScrollAbleFragment extends BaseFragment {
    public abstract View getScrollableView();
}
