/*
 * Hosts a ViewPager whose pages and title depend on the integer "JUMP_TYPE" intent extra. A value
 * of 1 builds two RechargeRecordFragment pages under the recharge-record title. Any other value
 * builds two MineShareTravelFragment pages, and a missing extra reads as 0. Both builders fill a
 * fragment list and a title list in the same order and hand them, with the support fragment
 * manager, to QcxFragmentPagerAdapter.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.QcxFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MineShareTravelActivity extends BaseActivity {

    /**
     * ButterKnife fills this from R.id.transfer_record_view_pager, and both pager builders set
     * their adapter on it.
     */
    @BindView(R.id.transfer_record_view_pager)
    ViewPager vp_pager;

    /**
     * Stays 0 when there is no intent, so the share-travel pager is the default.
     */
    private int jumpType;

    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {

        titleView.get().setSimpleBack();
        titleView.get().getSeparateView().setVisibility(View.GONE);

        if (getIntent() != null) {
            jumpType = getIntent().getIntExtra("JUMP_TYPE", 0);
        }

        if (jumpType == 1) {
            initRechargeRecord();
            titleView.get().setTitle(getString(R.string.qcx_recharge_record));
        } else {
            initPager();
            titleView.get().setTitle(getString(R.string.share_travel_title));
        }


    }

    private void initPager() {

        // Both lists are built in step: the title added i-th goes with the fragment added i-th.
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> bottomTitleList = new ArrayList<>();

        // The int argument becomes the fragment's statusType, which it sends with every list
        // request.
        MineShareTravelFragment mineShareTravelFragment = MineShareTravelFragment.newInstance(1);
        bottomTitleList.add(getString(R.string.share_travel_all));

        MineShareTravelFragment mineShareTravelFragment1 = MineShareTravelFragment.newInstance(2);
        bottomTitleList.add(getString(R.string.share_travel_cd));

        fragmentList.add(mineShareTravelFragment);
        fragmentList.add(mineShareTravelFragment1);

        QcxFragmentPagerAdapter fragmentPagerAdapter = new QcxFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, bottomTitleList);
        vp_pager.setAdapter(fragmentPagerAdapter);


    }


    private void initRechargeRecord() {

        List<Fragment> fragmentList = new ArrayList<>();
        List<String> bottomTitleList = new ArrayList<>();

        RechargeRecordFragment rechargeRecordFragment = RechargeRecordFragment.newInstance(7);
        bottomTitleList.add(getString(R.string.pay_image_number));

        RechargeRecordFragment rechargeRecordFragment1 = RechargeRecordFragment.newInstance(8);
        // The second tab title is a literal string rather than a string resource.
        bottomTitleList.add("USDT");

        fragmentList.add(rechargeRecordFragment);
        fragmentList.add(rechargeRecordFragment1);

        QcxFragmentPagerAdapter fragmentPagerAdapter = new QcxFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, bottomTitleList);
        vp_pager.setAdapter(fragmentPagerAdapter);

    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_share_traveel;
    }
}
