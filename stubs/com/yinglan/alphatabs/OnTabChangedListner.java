/* Stand-in for AlphaTabs' OnTabChangedListner (com.yinglan.alphatabs, not served by any registry): told the index of the
 * tab that became current. */
package com.yinglan.alphatabs;

public interface OnTabChangedListner {
    void onTabSelected(int tabNum);
}
