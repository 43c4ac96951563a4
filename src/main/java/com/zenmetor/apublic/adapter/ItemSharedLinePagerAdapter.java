package com.zenmetor.apublic.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ItemSharedLinePagerAdapter extends PagerAdapter {
    private List<View> viewList = new ArrayList<>();

    public void setViewList(List<View> viewList) {
        this.viewList.clear();
        this.viewList.addAll(viewList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    public View getItem(int position) {
        return viewList.get(position);
    }

    /**
     * The page view is taken from the object, which stays valid after setViewList has replaced
     * or shrunk the list, when old positions no longer exist.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(viewList.get(position));
        return viewList.get(position);

    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes ViewPager drop and re-add every page on
        // notifyDataSetChanged, so a replaced view list takes effect.
        return POSITION_NONE;//刷新时重建所有页面
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
