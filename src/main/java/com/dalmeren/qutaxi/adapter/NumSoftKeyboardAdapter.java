/*
 * Backs a numeric soft keyboard shown as a RecyclerView, with one cell per string in the list.
 * Each cell holds a text view and a delete icon, and the string decides which one is visible. An
 * empty or null string leaves a blank cell, "-1" shows only the delete icon, and any other string
 * is shown as text. Cell views are inflated from item_soft_keyboard_num and reached through
 * @BindView fields.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalmeren.qutaxi.R;

import java.util.List;

/**
 * 软键盘
 */
public class NumSoftKeyboardAdapter extends BaseRecyclerAdapter<String, NumSoftKeyboardAdapter.SoftViewHolder> {

    private Context context;

    /**
     * The list is handed to the base adapter, which keeps it as list, and the order of keys in the
     * list is the order of the cells.
     */
    public NumSoftKeyboardAdapter(Context context, List<String> list) {
        super(list);
        this.context = context;
    }


    @Override
    public SoftViewHolder CreateViewHolder(View view) {
        return new SoftViewHolder(view);
    }


    @Override
    public NumSoftKeyboardAdapter.SoftViewHolder onBaseCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false so that the RecyclerView can add the cell itself.
        return new SoftViewHolder(LayoutInflater.from(context).inflate(R.layout.item_soft_keyboard_num, parent, false));

    }

    @Override
    public void onBaseBindViewHolder(SoftViewHolder holder, int position) {
        String str = list.get(position);
        holder.item_soft_keyboard_num_text.setText(str);
        holder.item_soft_keyboard_num_text.setVisibility(View.VISIBLE);
        holder.item_soft_keyboard_num_delete.setVisibility(View.GONE);
        // Empty keys stay in the grid as blank cells; visibility is reset above on every bind,
        // so a recycled holder always starts from the plain text state.
        if (TextUtils.isEmpty(str)) {
            holder.item_soft_keyboard_num_text.setVisibility(View.GONE);
        }
        // The sentinel "-1" marks the delete key. Its label is hidden and the icon is shown
        // instead, so "-1" is never displayed as a typed key.
        if ("-1".equals(str)) {
            holder.item_soft_keyboard_num_text.setVisibility(View.GONE);
            holder.item_soft_keyboard_num_delete.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Declares the two cell views, and its constructor does no lookups.
     * NumSoftKeyboardAdapter$SoftViewHolder_ViewBinding assigns these two fields from a source
     * view.
     */
    class SoftViewHolder extends BaseViewHolder {
        @BindView(R.id.item_soft_keyboard_num_text)
        TextView item_soft_keyboard_num_text;
        @BindView(R.id.item_soft_keyboard_num_delete)
        ImageView item_soft_keyboard_num_delete;

        public SoftViewHolder(View itemView) {
            super(itemView);
        }
    }

}
