/*
 * Keeps its own copy of the items. clearAndAddAll swaps them and notifies observers, which makes a
 * FlowTagLayout rebuild all its tags. Each item is shown as its String.valueOf text.
 */
package com.zenmetor.apublic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmetor.apublic.R;
import com.zenmetor.layout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a user's tags in a FlowTagLayout, one text per item.
 */
public class TagAdapter<T> extends BaseAdapter {

    private final Context mContext;
    private final List<T> mDataList = new ArrayList<>();

    public TagAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public T getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new view on every call and ignores convertView. Because there is no parent,
        // the root's layout attributes are dropped, and FlowTagLayout gives the view wrap_content
        // with zero margins.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tag_add_item, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_tag);
        textView.setText(String.valueOf(mDataList.get(position)));
        AutoUtils.autoSize(view);
        return view;
    }

    /**
     * The items are copied in, so later changes to the caller's list only show after another call.
     * Passing null throws.
     */
    public void clearAndAddAll(List<T> list) {
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }
}
