/*
 * Holds the rows, a context and an inflater for a RecyclerView; subclasses create and bind the
 * holders.
 */
package com.prirero.mini.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T; setDatas replaces the rows, addDatas appends a page.
 */
public abstract class BaseRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context context;
    protected LayoutInflater inflater;
    /**
     * Never null: setDatas replaces a null list with an empty one.
     */
    protected List<T> datas = new ArrayList<>();

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public BaseRecyclerViewAdapter(Context context, List<T> datas) {
        this(context);
        setDatas(datas);
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public void setDatas(List<T> datas) {
        // Keeps the given list by reference, and addDatas appends into that same list, so it must
        // be modifiable.
        this.datas = datas != null ? datas : new ArrayList<T>();
        notifyDataSetChanged();
    }

    public void addDatas(List<T> more) {
        // A null page is ignored; an empty page still triggers a full redraw.
        if (more != null) {
            datas.addAll(more);
            // notifyDataSetChanged redraws every row, not just the appended range.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
