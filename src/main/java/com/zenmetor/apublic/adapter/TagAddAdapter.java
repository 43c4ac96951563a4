/*
 * Supplies tag texts to a tag layout as plain rows and reports which tags start out selected. Each
 * row is a fresh tag_add_item view showing one string from the list. isSelectedPosition, from
 * OnInitSelectedPosition, compares an entry with the preset array and records every match in data,
 * which getData hands out as the live list.
 */
package com.zenmetor.apublic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmetor.apublic.R;
import com.zenmetor.apublic.widget.OnInitSelectedPosition;
import com.zenmetor.layout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class TagAddAdapter extends BaseAdapter implements OnInitSelectedPosition {

    /**
     * The caller's own list; onlyAddAll and clearAndAddAll change it in place, so the caller sees
     * those changes too.
     */
    private ArrayList<String> mDataList;
    private Context mContext;
    private ArrayList<String> data =new ArrayList<>();

    public ArrayList<String> getData() {
        return data;
    }

    /**
     * The preset tags to mark as selected, replaced by the constructor's array.
     */
    private String[] strings =new String[0];

    public TagAddAdapter(Context context, ArrayList<String> dataList,String[] str) {
        mContext = context;
        mDataList = dataList;
            strings =str;

    }
    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new view is inflated on each call, and convertView is not reused.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tag_add_item,null);

        TextView textView = (TextView) view.findViewById(R.id.tv_tag);
        textView.setText(mDataList.get(position));
        AutoUtils.autoSize(view);
        return view;
    }
    public void onlyAddAll(List<String> list){
        mDataList.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * Clears the list and then lets onlyAddAll refill it and trigger the redraw; the preset tags
     * in strings stay those from the constructor.
     */
    public void clearAndAddAll(List<String> list,String[] str){
        mDataList.clear();
        onlyAddAll(list);
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // Matches with equals against each preset, and each call that finds a match appends it to
        // data again, so two checks of a tag Music leave Music in data twice.
        String temp = mDataList.get(position);
        for (String s :strings){
            if (temp.equals(s)){
                data.add(s);
                return true;
            }
        }
        return false;
    }
}
