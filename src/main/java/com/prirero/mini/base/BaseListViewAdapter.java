/*
 * Holds the rows, a context and an inflater for subclasses, and answers the count, item and id
 * queries from the list.
 */
package com.prirero.mini.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView adapter over a list of T; subclasses write getView.
 */
public abstract class BaseListViewAdapter<T> extends BaseAdapter {
    protected Context context;
    protected LayoutInflater inflater;
    /**
     * Never null: setDatas swaps a null list for an empty one, so getCount returns 0 instead of
     * failing.
     */
    protected List<T> datas = new ArrayList<>();

    public BaseListViewAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public BaseListViewAdapter(Context context, List<T> datas) {
        this(context);
        setDatas(datas);
    }

    public void setDatas(List<T> datas) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show
        // after the next notify.
        this.datas = datas != null ? datas : new ArrayList<T>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an item's id changes when rows before it are added or
        // removed.
        return position;
    }
}
