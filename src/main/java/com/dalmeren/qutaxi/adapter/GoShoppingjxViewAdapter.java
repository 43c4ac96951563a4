/*
 * Pages through the bean's recommendList, building one GoShoppingJxFragment per entry. The page
 * count is read from that list on every call.
 */
package com.dalmeren.qutaxi.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalmeren.qutaxi.model.bean.GoShoppingBean;
import com.dalmeren.qutaxi.views.feedback.GoShoppingJxFragment;

public class GoShoppingjxViewAdapter extends FragmentStatePagerAdapter {

    private GoShoppingBean goShoppingBean;

    public GoShoppingjxViewAdapter(FragmentManager fm, GoShoppingBean goShoppingBean) {
        super(fm);
        this.goShoppingBean = goShoppingBean;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built each time the pager asks for a page, since
        // FragmentStatePagerAdapter may discard off-screen pages and only keep their saved state.
        return GoShoppingJxFragment.newInstance(goShoppingBean.recommendList.get(position));
    }

    @Override
    public int getCount() {
        // The list is read live, so a change to it needs notifyDataSetChanged to reach the pager.
        return goShoppingBean.recommendList.size();
    }
}
