/* Stand-in for the Baidu map SDK search (com.baidu.mapapi.search, not served by any registry). */
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
