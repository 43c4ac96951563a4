/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by any registry): CommonNavigator, the
 * row of tab titles (scrolling sideways when wider than the view) with the indicator drawn over it. When the pager
 * scrolls, the row keeps the current title near scrollPivotX (0 = left edge, 1 = right edge) of the visible width. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {

    private CommonNavigatorAdapter adapter;
    private float scrollPivotX = 0.5f;
    private final List<View> titleViews = new ArrayList<>();
    private HorizontalScrollView scrollView;
    private IPagerIndicator indicator;
    private int selected = -1;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    /**
     * Rebuilds the row at once when already attached. The stub's adapter has no data-set observer,
     * so later changes to the count or titles show only after another setAdapter or init, whereas
     * MagicIndicator's adapter offers notifyDataSetChanged to rebuild.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (getParent() != null) {
            init();
        }
    }

    /** Builds the title row and the indicator from the adapter; MagicIndicator calls it when it takes this navigator. */
    public void init() {
        removeAllViews();
        titleViews.clear();
        indicator = null;
        selected = -1;
        if (adapter == null) {
            return;
        }
        scrollView = new HorizontalScrollView(getContext());
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        FrameLayout content = new FrameLayout(getContext());
        LinearLayout titles = new LinearLayout(getContext());
        titles.setOrientation(LinearLayout.HORIZONTAL);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            titles.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            titleViews.add(title);
        }
        content.addView(titles, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) {
            content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            indicator.onPositionDataProvide(titleViews);
        }
        scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        onPageSelected(0);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        if (scrollView != null && position < titleViews.size()) {
            View current = titleViews.get(position);
            View next = titleViews.get(Math.min(position + 1, titleViews.size() - 1));
            float center = (current.getLeft() + current.getRight()) / 2f;
            float nextCenter = (next.getLeft() + next.getRight()) / 2f;
            float x = center + (nextCenter - center) * positionOffset;
            scrollView.scrollTo((int) (x - scrollView.getWidth() * scrollPivotX), 0);
        }
    }

    public void onPageSelected(int position) {
        if (position == selected || position < 0 || position >= titleViews.size()) {
            return;
        }
        int count = titleViews.size();
        for (int i = 0; i < count; i++) {
            if (i != position) {
                ((IPagerTitleView) titleViews.get(i)).onDeselected(i, count);
            }
        }
        ((IPagerTitleView) titleViews.get(position)).onSelected(position, count);
        selected = position;
    }
}
