/*
 * Supplies one pager page per entry of activityListBean.activityList and builds each page with
 * WorldActivityFragment.newInstance from the entry at that position. Both the bean and its list
 * must be non-null, because getCount reads the size directly.
 */
package com.dalmeren.qutaxi.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalmeren.qutaxi.model.bean.WorldActivityListBean;
import com.dalmeren.qutaxi.views.world.WorldActivityFragment;

public class WorldActivityAdapter extends FragmentStatePagerAdapter {
    private WorldActivityListBean activityListBean;

    public WorldActivityAdapter(FragmentManager fm, WorldActivityListBean activityListBean) {
        super(fm);
        this.activityListBean = activityListBean;
    }

    @Override
    public int getCount() {
        return activityListBean.activityList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return WorldActivityFragment.newInstance(activityListBean.activityList.get(position));
    }
}
