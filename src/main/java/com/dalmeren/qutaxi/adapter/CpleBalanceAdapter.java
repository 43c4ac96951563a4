/*
 * Binds balance-detail entries to item_balance rows in the same way as BalanceAdapter, except that
 * the amount has only a sign and no currency text, and row 0 is a header only when a header view
 * is set. Each bind writes time, title, channel fee, withdrawal audit state and signed amount,
 * setting the fee and state visibility on every pass because holders are recycled. The holder
 * stores the fee view's inflated colors so the fallback audit branch can put them back.
 */
package com.dalmeren.qutaxi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.BalanceEntity;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;

import java.util.List;
import java.util.Locale;

public class CpleBalanceAdapter extends BaseRecyclerAdapter<BalanceEntity.MoneyEntity, CpleBalanceAdapter.ViewHolderOne> {

    /**
     * Used to inflate rows and to read the fee template string.
     */
    private Context context;

    public CpleBalanceAdapter(Context context, List<BalanceEntity.MoneyEntity> list) {
        super(list);
        this.context = context;
    }

    @Override
    public ViewHolderOne CreateViewHolder(View view) {
        return new ViewHolderOne(view);
    }

    @Override
    public ViewHolderOne onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to parent; used for every normal row and for type-0 rows when
        // no header view exists.
        return new ViewHolderOne(LayoutInflater.from(context).inflate(R.layout.item_balance, parent, false));
    }

    @SuppressLint({"SetTextI18n", "ResourceAsColor"})
    @Override
    public void onBaseBindViewHolder(ViewHolderOne holder, int position) {
        // position is the list index from the base class, already shifted past a header row.
        BalanceEntity.MoneyEntity moneyEntity = list.get(position);
        // createTime goes through DateUtil.getTimeStr with the "yyyy-MM-dd HH:mm" pattern.
        holder.item_balance_info_detail_time.setText(DateUtil.getTimeStr(moneyEntity.createTime, "yyyy-MM-dd HH:mm"));
        holder.item_balance_info_detail_name.setText(moneyEntity.title);

        // 显示渠道服务费
        if (moneyEntity.fee > 0) {
            holder.item_balance_info_detail_fee.setVisibility(View.VISIBLE);
            // The balance_adapter_server template is filled with formatPrice(fee, 2) and wrapped
            // in parentheses.
            holder.item_balance_info_detail_fee.setText("(" +
                    String.format(Locale.CHINA, context.getString(R.string.balance_adapter_server), CommonUtil.formatPrice(moneyEntity.fee, 2)) + ")");
        } else {
            // Zero or negative fees hide the label; set on every bind so a recycled row does not
            // show an earlier fee.
            holder.item_balance_info_detail_fee.setVisibility(View.GONE);
        }

        // 判断提现订单状态
        if (moneyEntity.auditStatus == 1) {
            holder.item_balance_info_detail_state.setVisibility(View.VISIBLE);
            holder.item_balance_info_detail_state.setText(R.string.balance_adapter_ing);
            holder.item_balance_info_detail_state.setTextColor(Color.parseColor("#5267FF"));

            holder.item_balance_info_detail_fee.setTextColor(Color.parseColor("#5267FF"));

        } else if (moneyEntity.auditStatus == 2) {
            holder.item_balance_info_detail_state.setVisibility(View.VISIBLE);
            holder.item_balance_info_detail_state.setText(R.string.balance_adapter_ok);
            holder.item_balance_info_detail_state.setTextColor(Color.parseColor("#AEB4BF"));

            holder.item_balance_info_detail_fee.setTextColor(Color.parseColor("#AEB4BF"));

        } else if (moneyEntity.auditStatus == 3) {
            holder.item_balance_info_detail_state.setVisibility(View.VISIBLE);
            holder.item_balance_info_detail_state.setText(R.string.balance_adapter_no);
            holder.item_balance_info_detail_state.setTextColor(Color.parseColor("#FF3745"));

            // Comes after the fee check, so status 3 hides the fee even if the fee branch just
            // showed it.
            holder.item_balance_info_detail_fee.setVisibility(View.GONE);

        } else {
            holder.item_balance_info_detail_state.setVisibility(View.GONE);
            // Restores the colors captured in the holder, undoing a color left by an earlier
            // status 1 or 2 bind.
            holder.item_balance_info_detail_fee.setTextColor(holder.defaultFeeColors);
        }


        String amount = "";
        // "+" for income and "-" otherwise, followed by formatPrice(amount, 2); unlike
        // BalanceAdapter, no currency string is inserted between them.
        if (moneyEntity.isIncome) {
            amount = "+" + CommonUtil.formatPrice(moneyEntity.amount, 2);
        } else {
            amount = "-" + CommonUtil.formatPrice(moneyEntity.amount, 2);
        }
        holder.item_balance_info_detail_money.setText(amount);

    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 is type 0 (TYPE_HEADER) when a header is set and every other row is type 2. The
        // base class skips binding type-0 rows.
        return position == 0 && mHeaderView != null ? TYPE_HEADER : TYPE_NORMAL;
    }

    /**
     * Looks up the row's text views once per holder so binds only change text, visibility and
     * color.
     */
    class ViewHolderOne extends BaseRecyclerAdapter.BaseViewHolder {

        TextView item_balance_info_detail_name, item_balance_info_detail_time,
                item_balance_info_detail_money, item_balance_info_detail_fee,
                item_balance_info_detail_state;

        /**
         * Read right after the fee view lookup and before any bind, so it holds the fee colors as
         * inflated.
         */
        ColorStateList defaultFeeColors;

        public ViewHolderOne(View view) {
            super(view);
            item_balance_info_detail_name = view.findViewById(R.id.item_balance_info_detail_name);
            item_balance_info_detail_time = view.findViewById(R.id.item_balance_info_detail_time);
            item_balance_info_detail_money = view.findViewById(R.id.item_balance_info_detail_money);
            item_balance_info_detail_fee = view.findViewById(R.id.item_balance_info_detail_fee);
            // A header holder has no fee view.
            defaultFeeColors = item_balance_info_detail_fee == null ? null : item_balance_info_detail_fee.getTextColors();
            item_balance_info_detail_state = view.findViewById(R.id.item_balance_info_detail_state);
        }
    }
}
