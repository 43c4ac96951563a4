/* Stand-in for OnRefreshLoadmoreListener (com.scwang.smartrefresh 1.0.x, not served by any registry): both refresh and load-more callbacks. */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadmoreListener extends OnRefreshListener, OnLoadmoreListener {
}
