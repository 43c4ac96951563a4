/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by any registry): IPagerTitleView, a tab
 * title (a View) told when its tab becomes the current one or stops being it. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
