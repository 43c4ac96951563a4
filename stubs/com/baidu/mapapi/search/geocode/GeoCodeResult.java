/* Stand-in for the Baidu map SDK search (com.baidu.mapapi.search, not served by any registry): the answer type of
 * an address lookup, which the app never asks for. */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
