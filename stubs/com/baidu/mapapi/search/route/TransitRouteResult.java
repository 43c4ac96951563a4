/* Stand-in for the Baidu map SDK search (com.baidu.mapapi.search, not served by any registry): the answer type of
 * a kind of route request the app never makes. */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class TransitRouteResult extends SearchResult {
}
