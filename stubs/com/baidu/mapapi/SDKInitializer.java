/* Stand-in for the Baidu map SDK (com.baidu.mapapi, not served by any registry): the stand-ins
 * work in the one coordinate type the app asks for, bd09ll. */
package com.baidu.mapapi;

public class SDKInitializer {
    public static String getCoordType() {
        return "BD09LL";
    }
}
