/*
 * Pages through a caller-supplied list of fragments, with optional page titles. In DETACH mode
 * pages leave and return through the normal FragmentPagerAdapter path. In HIDE mode a fragment
 * that is already added is only shown or hidden. Swapping the list moves item ids forward, and
 * getItemPosition forces every page to be rebuilt.
 */
package com.dalmeren.qutaxi.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class QcxFragmentPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {

    public enum DestroyType {
        DETACH, HIDE
    }

    private List<T> fragmentList;
    FragmentManager fm;
    private DestroyType type = DestroyType.DETACH;
    private List<String> titleList;
    /** Offset added to positions for item ids, so each new fragment list gets fresh tags. */
    private long baseId = 0;

    public QcxFragmentPagerAdapter(FragmentManager fm, List<T> fragmentList) {
        super(fm);
        this.fm = fm;
        this.fragmentList = fragmentList;
    }

    public QcxFragmentPagerAdapter(FragmentManager fm, List<T> fragmentList, List<String> list) {
        super(fm);
        this.fm = fm;
        this.fragmentList = fragmentList;
        this.titleList = list;
    }

    public void setFragmentList(List<T> fragmentList) {
        // Moving the base forward by the old count gives new pages ids the old ones never used.
        // For example, with 3 old pages, new positions 0, 1, 2 get ids 3, 4, 5, so no cached
        // fragment tag is reused.
        baseId += getCount();
        this.fragmentList = fragmentList;
        notifyDataSetChanged();
    }

    public void setType(DestroyType type) {
        this.type = type;
    }

    @Override
    public T getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public long getItemId(int position) {
        return baseId + position;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titleList != null)
            return titleList.get(position);
        return super.getPageTitle(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        T fragment = fragmentList.get(position);
        // Only a fragment that is already added can be shown again; otherwise the superclass adds
        // or reattaches it.
        if (type == DestroyType.HIDE && fragment.isAdded()) {
            fm.beginTransaction().show(fragment).commit();
            return fragment;
        } else {
            return super.instantiateItem(container, position);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (type == DestroyType.DETACH) {
            super.destroyItem(container, position, object);
        } else {
            // Hiding keeps the fragment added along with its view, so instantiateItem can later
            // show it without rebuilding it.
            fm.beginTransaction().hide((Fragment) object).commit();
        }
    }

    /**
     * Builds a tag in the form "android:switcher:<viewId>:<id>", with the id taken from getItemId.
     */
    public static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every item as gone makes notifyDataSetChanged destroy and instantiate all
        // pages, which setFragmentList relies on.
        return POSITION_NONE;
    }
}
