/*
 * Shows a five-tab screen of trip and order lists. initViews sets up the title bar, reads the
 * requested start tab from the launching Intent, and then calls initPager. initPager builds the
 * fragments and their titles, gives them to a ViewPager adapter and drives a MagicIndicator tab
 * strip from the same title list. The strip and pager are linked both ways: tapping a title sets
 * the pager item, and ViewPagerHelper makes pager scrolling move the indicator. pageType must be
 * read before initPager runs, because initPager uses it to pick the first visible page.
 */
package com.dalmeren.qutaxi.views.mine;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.views.home.WorldFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class HistoryTravelActivity extends BaseActivity {

    @BindView(R.id.transfer_record_view_pager)
    ViewPager vp_pager;
    @BindView(R.id.task_my_rob_pager_head_strip)
    MagicIndicator tabLifeChild;

    /**
     * The fragment list and tabTitles must stay index-aligned, because the adapter and the tab
     * strip both assume that position i of one matches position i of the other.
     */
    private ArrayList<Fragment> discountBuyFragments;
    private List<String> tabTitles;

    private int pageType; //初始显示的标签页下标

    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        titleView.get().setTitle(HistoryTravelActivity.this.getString(R.string.shopping_my_order_title));
        titleView.get().setSimpleBack();
        titleView.get().getSeparateView().setVisibility(View.GONE);
        //读取初始显示的标签页
        if(getIntent() != null){
            // A missing extra yields 0, the first tab.
            pageType = getIntent().getIntExtra("pageType", 0);
        }
        initPager();
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_transfer_record;
}

    private void initPager(){
        discountBuyFragments = new ArrayList<>();
        discountBuyFragments.clear();

        tabTitles = new ArrayList<>();

        // Each fragment and its title are inserted at index 0 together, so each insert pushes the
        // earlier ones right and the final order is reversed. Position 0 is
        // TravelHistoryPsgFragment(1), 1 is TravelHistoryPsgFragment(0), 2 is the activity list, 3
        // is the play list and 4 is the live list.
        discountBuyFragments.add(0, WorldLiveOrderListFragment.newInstance());
        tabTitles.add(0, getString(R.string.world_zhu));

        discountBuyFragments.add(0, WorldPlayOrderListFragment.newInstance());
        tabTitles.add(0, getString(R.string.world_play));

        discountBuyFragments.add(0, WorldActivityOrderListFragment.newInstance());
        tabTitles.add(0, getString(R.string.world_activity));

        discountBuyFragments.add(0, TravelHistoryPsgFragment.newInstance(0));
        tabTitles.add(0, getString(R.string.history_travel_driver));

        discountBuyFragments.add(0, TravelHistoryPsgFragment.newInstance(1));
        tabTitles.add(0, getString(R.string.mine_share_travel_presenger));

        // The title array is copied only after all five inserts, so its order matches the fragment
        // list the adapter receives.
        WorldFragment.MyViewPagerAdapter adapter = new WorldFragment.MyViewPagerAdapter(getSupportFragmentManager(), discountBuyFragments, tabTitles.toArray(new String[tabTitles.size()]));
        vp_pager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.6f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The count comes from tabTitles itself, so the strip always shows one title per
                // entry; a null list gives an empty strip.
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(tabTitles.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.qcx_text_three_color));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.qcx_text_one_color));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp_pager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed width set below rather than at the
                // width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // Sizes are given in dp and converted to pixels for the screen density; the 3dp
                // radius is half the 6dp height, so the line's ends are fully rounded.
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The two edges of the line follow different easing curves while moving between
                // tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#5267FF"));
                return indicator;
            }
        });
        tabLifeChild.setNavigator(commonNavigator);
        // The start page is set only after the pager has its adapter and the strip is bound, so
        // the item exists and the indicator is listening when it changes.
        ViewPagerHelper.bind(tabLifeChild, vp_pager);

        //判断跳转到哪个页面
        if(pageType == 4){
            vp_pager.setCurrentItem(4);
        }else if(pageType == 3){
            vp_pager.setCurrentItem(3);
        }else if(pageType == 2){
            vp_pager.setCurrentItem(2);
        }else if(pageType == 1){
            vp_pager.setCurrentItem(1);
        }else{
            vp_pager.setCurrentItem(0);
        }
    }
}
