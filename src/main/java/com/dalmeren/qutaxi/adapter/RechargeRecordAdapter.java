/*
 * Shows recharge records from BalanceEntity.MoneyEntity as rows with a title, a formatted creation
 * time and a "+"-prefixed amount, always hiding the state view. BaseRecyclerAdapter holds the list
 * and calls the inflate and bind methods below, and the holder's views come from its ButterKnife
 * binding.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.BalanceEntity;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;

import java.util.List;

public class RechargeRecordAdapter extends BaseRecyclerAdapter<BalanceEntity.MoneyEntity, RechargeRecordAdapter.RechargeRecordViewHolder> {
    private Context context;
    public RechargeRecordAdapter(Context context, List<BalanceEntity.MoneyEntity> list) {
        super(list); //直接调用父类的有参构造,并传入了数据集合
        this.context = context;
    }

    @Override
    public RechargeRecordAdapter.RechargeRecordViewHolder CreateViewHolder(View v) {
        // Wraps a view that is already inflated; onBaseCreateViewHolder inflates
        // adapter_recharge_record without attaching it to parent.
        return new RechargeRecordAdapter.RechargeRecordViewHolder(v);
    }

    @Override
    public RechargeRecordAdapter.RechargeRecordViewHolder onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        //加载得到view资源布局文件,然后封装到自定义的ViewHolder中返回出去
        return new RechargeRecordAdapter.RechargeRecordViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_recharge_record, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(final RechargeRecordAdapter.RechargeRecordViewHolder holder, final int position) {
        holder.ad_recharge_record_title.setText(list.get(position).title);
        // The pattern puts a slash after the day as well, so DateUtil receives "yyyy/MM/dd/ HH:mm"
        // as given.
        holder.ad_recharge_record_time.setText(DateUtil.getTimeStr(list.get(position).createTime, "yyyy/MM/dd/ HH:mm"));
        // The "+" is prepended to every amount, so rows always read as incoming money whatever the
        // amount's sign.
        holder.ad_recharge_record_money.setText("+" + CommonUtil.formatDoubleTwo(list.get(position).amount, 2, 4));
        // Hidden with GONE on every bind, so the state view never shows or takes space in this
        // list.
        holder.ad_recharge_record_state.setVisibility(View.GONE);
    }

    class RechargeRecordViewHolder extends BaseRecyclerAdapter.BaseViewHolder {
        @BindView(R.id.ad_recharge_record_title)
        TextView ad_recharge_record_title;
        @BindView(R.id.ad_recharge_record_time)
        TextView ad_recharge_record_time;
        @BindView(R.id.ad_recharge_record_money)
        TextView ad_recharge_record_money;
        @BindView(R.id.ad_recharge_record_state)
        TextView ad_recharge_record_state;

        public RechargeRecordViewHolder(View itemView) {
            super(itemView);
        }
    }
}
