/*
 * Inflates the one layoutId into a BaseViewHolder for every view type. Each bind wires
 * BaseAdapter's tap and long-press reporting, then hands the row's item to convert.
 */
package com.dalmeren.qutaxi.adapter.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * BaseAdapter with one row layout; subclasses fill each row in convert.
 */
public abstract class SimpleAdapter<T> extends BaseAdapter<T> {

    private final int layoutId;

    public SimpleAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Calling super first keeps the row's click reporting, and convert may still replace those
        // listeners on itemView.
        super.onBindViewHolder(holder, position);
        convert(holder, datas.get(position), position);
    }

    protected abstract void convert(BaseViewHolder holder, T item, int position);
}
