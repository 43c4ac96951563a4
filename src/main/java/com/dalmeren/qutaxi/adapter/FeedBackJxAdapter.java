/*
 * Pages through the recommendations of one GoShoppingBean, giving each entry of recommendList its
 * own FeedBackJxFragment built by newInstance. The page count is the list size, so the bean and
 * its recommendList must be non-null when the pager asks.
 */
package com.dalmeren.qutaxi.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalmeren.qutaxi.model.bean.GoShoppingBean;
import com.dalmeren.qutaxi.views.feedback.FeedBackJxFragment;

public class FeedBackJxAdapter extends FragmentStatePagerAdapter {
    private GoShoppingBean goShoppingBean;
    public FeedBackJxAdapter(FragmentManager fm,GoShoppingBean goShoppingBean) {
        super(fm);
        this.goShoppingBean = goShoppingBean;
    }

    @Override
    public Fragment getItem(int position) {
        // The page index maps directly to the list index, e.g. page 2 shows recommendList entry 2.
        return FeedBackJxFragment.newInstance(goShoppingBean.recommendList.get(position));
    }

    @Override
    public int getCount() {
        return goShoppingBean.recommendList.size();
    }
}
