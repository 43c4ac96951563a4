/*
 * Fills a RecyclerView list of transfer records, one row per MyTransferLinesInfo. Each row shows
 * the creation time, a title, an optional fee, an optional audit status and a signed amount. The
 * base adapter owns the list and calls onBaseCreateViewHolder to inflate
 * item_transfer_lines_holder and wrap it in ViewHolderOne, which looks up its five TextViews once.
 * onBaseBindViewHolder then writes one record into those views. Every optional view has its
 * visibility set in both branches, so a recycled row never keeps the state of an earlier record.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.views.mine.MyTransferLinesEntity;

import java.util.List;
import java.util.Locale;

public class MyTransferLinesAdapter extends BaseRecyclerAdapter<MyTransferLinesEntity.MyTransferLinesInfo, MyTransferLinesAdapter.ViewHolderOne> {

    /**
     * Used to inflate rows and to read string resources; it is held for the adapter's whole
     * lifetime.
     */
    private Context context;

    public MyTransferLinesAdapter(Context context, List<MyTransferLinesEntity.MyTransferLinesInfo> list) {
        super(list);
        this.context = context;
    }


    @Override
    public ViewHolderOne CreateViewHolder(View view) {
        return new ViewHolderOne(view);
    }

    @Override
    public MyTransferLinesAdapter.ViewHolderOne onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderOne(LayoutInflater.from(context).inflate(R.layout.item_transfer_lines_holder, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(ViewHolderOne holder, int position) {
        MyTransferLinesEntity.MyTransferLinesInfo bean = list.get(position);
        holder.item_transfer_lines_time.setText(DateUtil.getTimeStr(bean.createTime, "yyyy.MM.dd HH:mm"));

        holder.item_transfer_lines_name.setText(bean.title);

        // Only a positive fee is shown, and zero or a negative fee hides the view. The value from
        // CommonUtil.formatPrice fills the balance_adapter_server format string, and the
        // formatting uses Locale.CHINA.
        if (bean.fee > 0) {
            holder.item_transfer_lines_fee.setVisibility(View.VISIBLE);
            holder.item_transfer_lines_fee.setText(String.format(Locale.CHINA, context.getString(R.string.balance_adapter_server), CommonUtil.formatPrice(bean.fee, 2)));

        } else {
            holder.item_transfer_lines_fee.setVisibility(View.GONE);
        }

        // auditStatus 1, 2 and 3 each pick their own label and color: 1 uses #0091FF, while 2 and
        // 3 use red. Any other value, including 0, hides the status view.
        if (bean.auditStatus == 1) {
            holder.item_transfer_lines_status.setVisibility(View.VISIBLE);
            holder.item_transfer_lines_status.setTextColor(Color.parseColor("#0091FF"));
            holder.item_transfer_lines_status.setText(R.string.balance_adapter_ing);
        } else if (bean.auditStatus == 2) {
            holder.item_transfer_lines_status.setVisibility(View.VISIBLE);
            holder.item_transfer_lines_status.setTextColor(Color.RED);
            holder.item_transfer_lines_status.setText(R.string.balance_adapter_ok);
        } else if (bean.auditStatus == 3) {
            holder.item_transfer_lines_status.setVisibility(View.VISIBLE);
            holder.item_transfer_lines_status.setTextColor(Color.RED);
            holder.item_transfer_lines_status.setText(R.string.balance_adapter_no);
        } else {
            holder.item_transfer_lines_status.setVisibility(View.GONE);
        }

        // isIncome alone decides the sign prefix and the color. An income amount gets "+" in
        // 0xFF616266, and any other amount gets "-" in 0xFFD0021B, so amount itself is printed
        // without regard to its own sign.
        if (bean.isIncome) {
            holder.item_transfer_lines_money.setTextColor(0xFF616266);
            holder.item_transfer_lines_money.setText("+" + CommonUtil.formatPrice(bean.amount, 2));
        } else {
            holder.item_transfer_lines_money.setTextColor(0xFFD0021B);
            holder.item_transfer_lines_money.setText("-" + CommonUtil.formatPrice(bean.amount, 2));
        }

    }


    @Override
    public int getItemViewType(int position) {

        // Only position 0 reports TYPE_HEADER and all other positions report TYPE_NORMAL; both
        // constants come from the base adapter.
        return position == 0 ? TYPE_HEADER : TYPE_NORMAL;
    }



    /**
     * Caches a row's views so that binding does no lookups. The views are found by id in the
     * constructor, so the inflated layout must contain all five ids.
     */
    class ViewHolderOne extends BaseViewHolder {

        TextView item_transfer_lines_name;//标签名称
        TextView item_transfer_lines_time;//时间
        TextView item_transfer_lines_money;//金额
        TextView item_transfer_lines_status;//状态
        /**
         * Fee line, shown only when the record's fee is positive.
         */
        TextView item_transfer_lines_fee;


        public ViewHolderOne(View itemView) {
            super(itemView);
            item_transfer_lines_name = itemView.findViewById(R.id.item_transfer_lines_name);
            item_transfer_lines_time = itemView.findViewById(R.id.item_transfer_lines_time);
            item_transfer_lines_money = itemView.findViewById(R.id.item_transfer_lines_money);
            item_transfer_lines_status = itemView.findViewById(R.id.item_transfer_lines_status);
            item_transfer_lines_fee = itemView.findViewById(R.id.item_transfer_lines_fee);

        }
    }


}
