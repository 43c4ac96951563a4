/* Stand-in for RefreshLayout (com.scwang.smartrefresh 1.0.x, not served by any registry): the layout as the listeners see it. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    /** Ends the refresh after delayed milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadmore();
}
