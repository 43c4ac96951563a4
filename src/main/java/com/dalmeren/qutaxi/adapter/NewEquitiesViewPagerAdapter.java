/*
 * Supplies one fragment page per entry in equitiesEntity.talentInfo, so the page count and the
 * page content come from the same list. The type flag, fixed at construction, decides whether
 * every page is a NewEquitiesPagerAllFragment or a NewEquitiesPagerFragment. Each page receives
 * the whole entity plus the talent entry at its own index.
 */
package com.dalmeren.qutaxi.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalmeren.qutaxi.model.bean.EquitiesEntity;
import com.dalmeren.qutaxi.views.feedback.NewEquitiesPagerAllFragment;
import com.dalmeren.qutaxi.views.feedback.NewEquitiesPagerFragment;

public class NewEquitiesViewPagerAdapter extends FragmentStatePagerAdapter {

    private EquitiesEntity equitiesEntity;
    /**
     * True selects NewEquitiesPagerAllFragment for every page; false selects
     * NewEquitiesPagerFragment.
     */
    private boolean type;

    public NewEquitiesViewPagerAdapter(FragmentManager fm, EquitiesEntity equitiesEntity, boolean type) {
        super(fm);
        this.equitiesEntity = equitiesEntity;
        this.type = type;
    }

    @Override
    public Fragment getItem(int position) {
        if (type) {
            return NewEquitiesPagerAllFragment.newInstance(equitiesEntity, equitiesEntity.talentInfo.get(position));
        } else {
            return NewEquitiesPagerFragment.newInstance(equitiesEntity, equitiesEntity.talentInfo.get(position));
        }
    }

    @Override
    public int getCount() {
        // Must match the list indexed in getItem. If talentInfo grows after construction,
        // notifyDataSetChanged is needed before the pager sees the new pages.
        return equitiesEntity.talentInfo.size();
    }
}
