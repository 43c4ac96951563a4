/*
 * Lists pre-sale batches by shipping month. Each row has a month label, a total quantity, an
 * expected/real price pair and a bubble progress bar. presaleStatus picks one of three styles:
 * status 2 is drawn in opaque green and white, while status 1 and any other value share the same
 * translucent colors, and only status 1 marks the progress as not started. setProgress turns
 * percentComplete into a fraction for the bar. jumpFlag, fixed at construction, changes only the
 * bubble's background color.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.QbhPresaleProgreeBean;
import com.dalmeren.qutaxi.utils.BubbleProgressView;
import com.dalmeren.qutaxi.utils.CommonUtil;

import java.util.List;

public class QbhPreSaleAdapter extends BaseRecyclerAdapter<QbhPresaleProgreeBean.ProgressList, QbhPreSaleAdapter.NewWelfareViewHolder> {

    private Context context;
    /**
     * This is the same list that was given to the base adapter, and binding reads rows through
     * this reference.
     */
    private List<QbhPresaleProgreeBean.ProgressList> list;
    /**
     * Chooses the bubble background: #1D1F29 when true and #07080D when false.
     */
    private boolean jumpFlag;

    public QbhPreSaleAdapter(Context context, List<QbhPresaleProgreeBean.ProgressList> list, boolean jumpFlag) {
        super(list);
        this.context = context;
        this.list = list;
        this.jumpFlag = jumpFlag;
    }

    @Override
    public NewWelfareViewHolder CreateViewHolder(View view) {
        return new NewWelfareViewHolder(view);
    }

    @Override
    public NewWelfareViewHolder onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewWelfareViewHolder(LayoutInflater.from(context).inflate(R.layout.ad_qbh_pre_sale, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(NewWelfareViewHolder holder, int position) {
        // The month is followed by a fixed literal suffix, and the quantity by the qbh_tai string;
        // for quantityTotal 20, the right text reads 20 followed by that string.
        holder.ad_pre_sale_left_tv.setText(list.get(position).month + "月发货");
        holder.ad_pre_sale_right_tv.setText(list.get(position).quantityTotal + context.getString(R.string.qbh_tai));
        // Shows the label, a full-width colon, then the expected price and the real price joined
        // by "/". Both values are appended as they are, with no number formatting.
        holder.ad_pre_sale_cple_tv.setText(context.getString(R.string.ad_pre_sale_cple_tv) + "：" + list.get(position).cpleExpectedPrice + "/"
                + list.get(position).cpleRealPrice);
        // The #66 prefix is the ARGB alpha, about 40% opacity, and gives status 1 and the fallback
        // branch their dimmed look. These two branches differ only in the isUnStarted flag passed
        // to setProgress.
        if (list.get(position).presaleStatus == 1) {
            holder.bpv1.setColorProgress("#6600B45A");
            holder.bpv1.setColorBubble("#66FFFFFF");
            holder.bpv1.setColorProgressStr("#66FFFFFF");
            setProgress(holder, position, true);
            holder.ad_pre_sale_left_tv.setTextColor(Color.parseColor("#66FFFFFF"));
            holder.ad_pre_sale_right_tv.setTextColor(Color.parseColor("#66FFFFFF"));
            holder.ad_pre_sale_cple_tv.setTextColor(Color.parseColor("#66FFFFFF"));
        } else if (list.get(position).presaleStatus == 2) {
            // Status 2 is the only fully opaque style.
            holder.bpv1.setColorProgress("#00B45A");
            holder.bpv1.setColorBubble("#00B45A");
            holder.bpv1.setColorProgressStr("#00B45A");
            setProgress(holder, position, false);
            holder.ad_pre_sale_left_tv.setTextColor(Color.parseColor("#FFFFFF"));
            holder.ad_pre_sale_right_tv.setTextColor(Color.parseColor("#FFFFFF"));
            holder.ad_pre_sale_cple_tv.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.bpv1.setColorProgress("#6600B45A");
            holder.bpv1.setColorBubble("#66FFFFFF");
            holder.bpv1.setColorProgressStr("#66FFFFFF");
            setProgress(holder, position, false);
            holder.ad_pre_sale_left_tv.setTextColor(Color.parseColor("#66FFFFFF"));
            holder.ad_pre_sale_right_tv.setTextColor(Color.parseColor("#66FFFFFF"));
            holder.ad_pre_sale_cple_tv.setTextColor(Color.parseColor("#66FFFFFF"));
        }

        // Applied after the status branch and independently of it, so every row gets the
        // background color that matches this adapter's jumpFlag.
        if (jumpFlag) {
            holder.bpv1.setColorBubbleNew("#1D1F29");
        } else {
            holder.bpv1.setColorBubbleNew("#07080D");
        }
    }

    /**
     * Converts percentComplete to a fraction: the value from CommonUtil.formatDoubleTwo with
     * arguments 2 and 4 is divided by 100. For example, 37.5 becomes 0.375, and 150 becomes 1.5,
     * which is then capped at 1 so the bar cannot go past full.
     */
    private void setProgress(NewWelfareViewHolder holder, int position, boolean isUnStarted) {
        float totalProgress = (float) CommonUtil.formatDoubleTwo(list.get(position).percentComplete, 2, 4) / 100f;
        if (totalProgress > 1) {
            totalProgress = 1;
        }
        holder.bpv1.setProgress(totalProgress, isUnStarted);
    }

    /**
     * Holds the row's three labels and its progress view, each looked up once by id when the
     * holder is created.
     */
    class NewWelfareViewHolder extends BaseViewHolder {
        TextView ad_pre_sale_right_tv;
        TextView ad_pre_sale_left_tv;
        TextView ad_pre_sale_cple_tv;
        BubbleProgressView bpv1;

        public NewWelfareViewHolder(View itemView) {
            super(itemView);
            ad_pre_sale_right_tv = itemView.findViewById(R.id.ad_pre_sale_right_tv);
            ad_pre_sale_left_tv = itemView.findViewById(R.id.ad_pre_sale_left_tv);
            ad_pre_sale_cple_tv = itemView.findViewById(R.id.ad_pre_sale_cple_tv);
            bpv1 = itemView.findViewById(R.id.bpv1);
        }
    }
}
