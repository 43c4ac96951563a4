/*
 * Shows orders on two pages, paid and unpaid, behind a tab strip linked to a ViewPager. It
 * switches between the order view and a login button depending on login state. getData is the
 * single refresh point. It runs on resume, when the fragment becomes visible or is unhidden, and
 * after a successful login. setTabSelect lets callers choose a tab even before the views are
 * bound.
 */
package com.zenmetor.client.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenmetor.base.UserClass;
import com.zenmetor.base.adapter.TabAdapter;
import com.zenmetor.base.base.DexBaseFragment;
import com.zenmetor.base.utils.UiUtils;
import com.zenmetor.client.R;
import com.zenmetor.client.R2;

import java.util.ArrayList;

/**
 * description: 订单列表
 */
@Route(path = "/client/OrderListFragment")
public class OrderListFragment extends DexBaseFragment {
    @BindView(R2.id.order_tab)
    TabLayout order_tab;
    @BindView(R2.id.order_pager)
    ViewPager order_pager;
    @BindView(R2.id.order_login_btn)
    View order_login_btn;
    @BindView(R2.id.order_view)
    View order_view;
    /**
     * Kept in the same order as the titles, so tab 0 shows paid orders and tab 1 unpaid ones.
     */
    AlreadyPaidFragment alreadyPaidFragment;
    UnPaidFragment unPaidFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        alreadyPaidFragment = new AlreadyPaidFragment();
        unPaidFragment = new UnPaidFragment();
        fragments.add(alreadyPaidFragment);
        fragments.add(unPaidFragment);
        order_tab.setTabMode(TabLayout.MODE_FIXED);
        ArrayList<String> titles = new ArrayList<>();
        titles.add("已支付");
        titles.add("未支付");
        order_tab.post(()->UiUtils.setIndicator(order_tab,22,22));
        // setupWithViewPager removes existing tabs and rebuilds them from the pager adapter, so
        // these manually added tabs are replaced.
        order_tab.addTab(order_tab.newTab().setText(titles.get(0)));
        order_tab.addTab(order_tab.newTab().setText(titles.get(1)));
        order_pager.setAdapter(new TabAdapter(getChildFragmentManager(), fragments, titles));
        order_tab.setupWithViewPager(order_pager);
    }

    /**
     * The loop re-checks order_tab with no pause until it is bound. An index out of range makes
     * getTabAt return null, so nothing is selected. getActivity must be non-null when the tab
     * becomes available.
     */
    public void setTabSelect(int index) {
        // Waits until the tab view is bound, then selects the tab on the UI thread
        new Thread(() -> {
            boolean waiting = true;
            while (waiting) {
                System.out.println(index);
                if (order_tab != null) {
                    getActivity().runOnUiThread(() -> {
                        TabLayout.Tab tabAt = order_tab.getTabAt(index);
                        if (tabAt != null)
                            tabAt.select();
                    });
                    waiting = false;
                }
            }
        }).start();
    }

    @Override
    public void getData(View view, Bundle savedInstanceState) {
        if (UserClass.getInstance().isLogin()) {
            order_view.setVisibility(View.VISIBLE);
            order_login_btn.setVisibility(View.GONE);
        } else {
            // The login listener is registered only while logged out, so onLoginBack can refresh
            // after login.
            setOnLoginListener(this::onLoginBack);
            order_view.setVisibility(View.GONE);
            order_login_btn.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R2.id.order_login_btn)
    void order_login_btn(){
        // Relies on the listener registered in getData to react once login completes.
        checkLogin();
    }

    /**
     * Switches the views immediately and then reruns getData, which reapplies the same state.
     */
    public void onLoginBack(boolean isLogin) {
        if (isLogin) {
            order_view.setVisibility(View.VISIBLE);
            order_login_btn.setVisibility(View.GONE);
            getData(null, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getData(null, null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes only when becoming visible, which keeps login state current when this page is
        // switched to.
        if (isVisibleToUser) {
            getData(null, null);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            getData(null, null);
        }
    }
}
