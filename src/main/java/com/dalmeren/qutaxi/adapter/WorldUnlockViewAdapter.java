/*
 * Serves one WorldUnlockFragment page per grade entry and passes the same pledge and jumpType to
 * every page. The page count is the list size. FragmentStatePagerAdapter may destroy pages and
 * later ask getItem for them again, and each such call builds a new fragment.
 */
package com.dalmeren.qutaxi.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalmeren.qutaxi.model.bean.WorldGradeListBean;
import com.dalmeren.qutaxi.views.world.WorldUnlockFragment;

import java.util.List;

public class WorldUnlockViewAdapter extends FragmentStatePagerAdapter {

    private List<WorldGradeListBean.WorldGradeDTO> worldGradeListBean;
    private int jumpType;
    private double pledge;

    public WorldUnlockViewAdapter(FragmentManager fm, List<WorldGradeListBean.WorldGradeDTO> worldGradeListBean,double pledge,int jumpType) {
        super(fm);
        this.worldGradeListBean= worldGradeListBean;
        this.jumpType = jumpType;
        this.pledge = pledge;
    }

    @Override
    public Fragment getItem(int position) {
        return WorldUnlockFragment.newInstance(worldGradeListBean.get(position),pledge,jumpType);
    }

    @Override
    public int getCount() {
        return worldGradeListBean.size();
    }
}
