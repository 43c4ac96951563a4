/*
 * Shows the user's shopping orders in a ViewPager with four ShoppingMyOrderFragment tabs, created
 * with arguments 0 to 3. The "pageType" intent extra picks the first visible tab: 1 opens the
 * second tab, and any other value opens the first. All four pages are kept in memory once created.
 */
package com.dalmeren.qutaxi.views.shopping;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.QcxFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShoppingMyOrderActivity extends BaseActivity{


    @BindView(R.id.transfer_record_view_pager)
    ViewPager vp_pager;

    private int pageType; //1-待付款，其他-全部

    @Override
    protected int getContentRes() {
        return R.layout.activity_share_traveel;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        titleView.get().setTitle(getString(R.string.shopping_my_order_title));
        titleView.get().setSimpleBack();

        if (getIntent() != null) {
            // A missing extra leaves 0, which opens the first tab.
            pageType = getIntent().getIntExtra("pageType", 0);
        }
        initPager();
        Log.e("orderFragmentActivity", "initViews");
    }

    /**
     * 设置 fragment viewpager
     */
    private void initPager() {

        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();


        // Each title is added in the same order as its fragment is added below, so both lists line
        // up index by index.
        ShoppingMyOrderFragment allFragment = ShoppingMyOrderFragment.newInstance(0);
        titles.add(getString(R.string.share_travel_all));

        ShoppingMyOrderFragment payingFragment = ShoppingMyOrderFragment.newInstance(1);
        titles.add(getString(R.string.shopping_order_paying));

        ShoppingMyOrderFragment deliveryFragment = ShoppingMyOrderFragment.newInstance(2);
        titles.add(getString(R.string.shopping_order_dfh));

        ShoppingMyOrderFragment receivingFragment = ShoppingMyOrderFragment.newInstance(3);
        titles.add(getString(R.string.shopping_order_dsh));


        fragments.add(allFragment);
        fragments.add(payingFragment);
        fragments.add(deliveryFragment);
        fragments.add(receivingFragment);


        QcxFragmentPagerAdapter adapter = new QcxFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // A limit equal to the page count (4) lets the pager keep every tab once built, so
        // switching tabs does not rebuild them.
        vp_pager.setOffscreenPageLimit(fragments.size());
        vp_pager.setAdapter(adapter);

        // Index 1 is the tab created with argument 1.
        if (pageType == 1) {
            vp_pager.setCurrentItem(1);
        } else {
            vp_pager.setCurrentItem(0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("orderFragmentActivity", "onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("orderFragmentActivity", "onResume");
    }

}
