/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by any registry): CommonNavigatorAdapter.
 * The app supplies the number of tabs, a title view per tab and the indicator. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
