/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by any registry): IPagerIndicator, the
 * mark (a View) under the titles; it is handed the title views and follows the pager's scroll. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {

    void onPositionDataProvide(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
