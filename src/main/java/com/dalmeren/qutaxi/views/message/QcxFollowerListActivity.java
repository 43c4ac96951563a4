/*
 * Shows two FollowerListFragment pages in a ViewPager, both built for the phone number passed in
 * the launch intent. initPager fills parallel fragment and title lists, one title per fragment in
 * matching order, and initViews hands both lists to the pager adapter. initPager must therefore
 * run before the adapter is created.
 */
package com.dalmeren.qutaxi.views.message;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.QcxFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class QcxFollowerListActivity extends BaseActivity {
    QcxFragmentPagerAdapter<FollowerListFragment> adapter;
    private List<FollowerListFragment> fragments;
    @BindView(R.id.follower_list_pager)
    ViewPager mPager;
    private String phone;
    private List<String> titles;

    @Override
    protected int getContentRes() {
        return R.layout.qcx_activity_follower_list;
    }

    @Override
    protected void onInject() {
        this.activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        getIntent().getStringExtra("title");
        this.phone = getIntent().getStringExtra("phone");
        this.titleView.get().setTitle(getString(R.string.qcx_follower));
        this.titleView.get().setSimpleBack();
        initPager();
        QcxFragmentPagerAdapter qcxFragmentPagerAdapter = new QcxFragmentPagerAdapter(getSupportFragmentManager(), this.fragments, this.titles);
        this.adapter = qcxFragmentPagerAdapter;
        this.mPager.setAdapter(qcxFragmentPagerAdapter);
    }

    private void initPager() {
        // The first argument selects each fragment's mode, 1 for the first tab and 2 for the
        // second. Both fragments get the same phone value, which is null if the intent has no such
        // extra.
        FollowerListFragment followerListFragment = FollowerListFragment.getInstance(1, this.phone);
        FollowerListFragment followerListFragment2 = FollowerListFragment.getInstance(2, this.phone);
        this.fragments = new ArrayList();
        this.titles = new ArrayList();
        this.fragments.add(followerListFragment);
        this.titles.add(getString(R.string.qcx_follower_tv));
        this.fragments.add(followerListFragment2);
        this.titles.add(getString(R.string.qcx_fs_tv));
    }
}
