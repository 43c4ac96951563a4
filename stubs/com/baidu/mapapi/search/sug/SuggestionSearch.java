/* Stand-in for the Baidu map SDK search (com.baidu.mapapi.search, not served by any registry). There is no search
 * server: the typed text is listed as one place of that name in the asked city, at the point
 * com.baidu.mapapi.utils.StandIn.placeOf gives for it (the coordinates written in the text, or a
 * point derived from the text near the set position). Blank text finds nothing. The answer
 * reaches the listener on the main looper. */
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.utils.StandIn;

import java.util.Collections;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        final SuggestionResult result;
        String keyword = option.keyword == null ? "" : option.keyword.trim();
        if (keyword.isEmpty()) {
            result = new SuggestionResult(null);
        } else {
            SuggestionResult.SuggestionInfo place = new SuggestionResult.SuggestionInfo();
            place.key = keyword;
            place.city = option.city == null ? "" : option.city;
            place.district = "";
            place.pt = StandIn.placeOf(keyword);
            place.uid = place.city + "/" + keyword;
            result = new SuggestionResult(Collections.singletonList(place));
        }
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetSuggestionResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
