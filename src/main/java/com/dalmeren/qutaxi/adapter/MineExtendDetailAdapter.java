/*
 * Shows a list of promotion detail records, one row per entry, with the phone, box id, creation
 * time and an activation label. The base adapter holds the list and calls onBaseCreateViewHolder
 * to inflate a row and onBaseBindViewHolder to fill it. CreateViewHolder wraps a view that is
 * already built in the same holder type.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.PromotionDetailsBean;
import com.dalmeren.qutaxi.utils.DateUtil;

import java.util.List;

public class MineExtendDetailAdapter extends BaseRecyclerAdapter<PromotionDetailsBean.PromotionDetailsList, MineExtendDetailAdapter.ViewHolderOne> {
    private Context mContext;

    public MineExtendDetailAdapter(Context context, List<PromotionDetailsBean.PromotionDetailsList> list) {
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
                        (R.layout.ad_mine_extend_detail, parent, false));

    }

    @Override
    public void onBaseBindViewHolder(ViewHolderOne holder, int position) {
        // A null entry at this position binds nothing and returns early.
        PromotionDetailsBean.PromotionDetailsList mineExtendDetail = list.get(position);
        if (mineExtendDetail == null) return;
        holder.ad_extend_detail_phone.setText(mineExtendDetail.phone);
        holder.ad_extend_detail_id.setText(mineExtendDetail.boxId);
        // createTime is formatted with the pattern yyyy.MM.dd HH:mm: a four-digit year, month and
        // day joined by dots, then hour and minute.
        holder.ad_extend_detail_time.setText(DateUtil.
                getTimeStr(mineExtendDetail.createTime, "yyyy.MM.dd HH:mm"));
        // isActive picks one of two string resources, the activated or the not-activated label, so
        // the state text is set on every non-null bind.
        if (mineExtendDetail.isActive) {
            //已激活
            holder.ad_extend_detail_state.setText(R.string.mine_extend_jh);
        } else {
            holder.ad_extend_detail_state.setText(R.string.mine_extend_jh_no);
            //未激活
        }
    }



    class ViewHolderOne extends BaseViewHolder {
        TextView ad_extend_detail_phone;
        TextView ad_extend_detail_id;
        TextView ad_extend_detail_time;
        TextView ad_extend_detail_state;


        /**
         * Looks up the four text views once per holder, so binding a recycled row does not search
         * the view tree again.
         */
        public ViewHolderOne(View itemView) {
            super(itemView);
            ad_extend_detail_phone = itemView.findViewById(R.id.ad_extend_detail_phone);
            ad_extend_detail_id = itemView.findViewById(R.id.ad_extend_detail_id);
            ad_extend_detail_time = itemView.findViewById(R.id.ad_extend_detail_time);
            ad_extend_detail_state = itemView.findViewById(R.id.ad_extend_detail_state);
        }
    }

}
