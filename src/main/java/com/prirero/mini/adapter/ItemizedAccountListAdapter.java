package com.prirero.mini.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.prirero.mini.base.BaseListViewAdapter;
import com.prirero.mini.entity.ItemizedAccountEntity;

import java.util.List;

/**
 * Rows of the account statement; the entries carry no fields yet, so each row is the bare row
 * layout.
 */
public class ItemizedAccountListAdapter extends BaseListViewAdapter<ItemizedAccountEntity> {
    public ItemizedAccountListAdapter(Context context, List<ItemizedAccountEntity> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView != null ? convertView : inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
    }
}
