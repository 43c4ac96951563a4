/* Stand-in for the Baidu map SDK search (com.baidu.mapapi.search, not served by any registry): other readings of an
 * ambiguous address. */
package com.baidu.mapapi.search.route;

public class SuggestAddrInfo {
}
