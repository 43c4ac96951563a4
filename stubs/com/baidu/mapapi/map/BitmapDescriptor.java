/* Stand-in for the Baidu map SDK (com.baidu.mapapi, not served by any registry): an icon, known by
 * the resource id or asset name it was made from; nothing renders it. */
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int resourceId;
    final String assetName;

    BitmapDescriptor(int resourceId, String assetName) {
        this.resourceId = resourceId;
        this.assetName = assetName;
    }
}
