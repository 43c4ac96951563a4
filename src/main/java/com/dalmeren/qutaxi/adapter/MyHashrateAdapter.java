/*
 * Lists amount records in the item_balance row layout, each showing a title, a formatted time and
 * the amount with a leading plus sign, with the fee line hidden. BaseRecyclerAdapter owns the list
 * and calls onBaseCreateViewHolder and onBaseBindViewHolder. This class also reports the first
 * position as the header type, which the base class acts on.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.MyHashrateEntity;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;

import java.util.List;

public class MyHashrateAdapter extends BaseRecyclerAdapter<MyHashrateEntity.MyHashrateInfo, MyHashrateAdapter.ViewHolderOne> {

    private Context mContext;

    public MyHashrateAdapter(Context context, List<MyHashrateEntity.MyHashrateInfo> list) {
        super(list);
        mContext = context;
    }

    @Override
    public ViewHolderOne CreateViewHolder(View v) {
        return new ViewHolderOne(v);
    }

    @Override
    public ViewHolderOne onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderOne(
                LayoutInflater.from(mContext).inflate
                        (R.layout.item_balance, parent, false));

    }

    /**
     * Only position 0 reports TYPE_HEADER; every other position is TYPE_NORMAL, whatever the list
     * holds.
     */
    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return TYPE_HEADER;
        }

        return TYPE_NORMAL;
    }

    @Override
    public void onBaseBindViewHolder(ViewHolderOne holder, int position) {
        MyHashrateEntity.MyHashrateInfo walletWithDrawInfo = list.get(position);
        // The fee view is hidden on every bind, so it stays hidden on recycled rows too.
        holder.item_balance_info_detail_fee.setVisibility(View.GONE);
        // Times use the same yyyy.MM.dd HH:mm pattern as the other list adapters.
        holder.item_balance_info_detail_time.setText(DateUtil.getTimeStr(walletWithDrawInfo.createTime,
                "yyyy.MM.dd HH:mm"));
        holder.item_balance_info_detail_name.setText(walletWithDrawInfo.title);
        // A "+" is always prepended to the text that formatDoubleTwo returns for the amount with
        // arguments 2 and 1.
        holder.item_balance_info_detail_money.setText("+"+ CommonUtil.formatDoubleTwo(walletWithDrawInfo.amount, 2, 1));


    }



    class ViewHolderOne extends BaseViewHolder {
        TextView item_balance_info_detail_name;
        TextView item_balance_info_detail_time;
        TextView item_balance_info_detail_money;
        TextView item_balance_info_detail_fee;

        public ViewHolderOne(View itemView) {
            super(itemView);

            item_balance_info_detail_name = itemView.findViewById(R.id.item_balance_info_detail_name);
            item_balance_info_detail_time = itemView.findViewById(R.id.item_balance_info_detail_time);
            item_balance_info_detail_money = itemView.findViewById(R.id.item_balance_info_detail_money);
            item_balance_info_detail_fee = itemView.findViewById(R.id.item_balance_info_detail_fee);
        }
    }

}
