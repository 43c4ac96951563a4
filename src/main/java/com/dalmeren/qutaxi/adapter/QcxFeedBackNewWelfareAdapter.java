/*
 * Shows a list of welfare entries, each with an amount, a used or unused look and a state button.
 * The base adapter calls onBaseCreateViewHolder to inflate a row and onBaseBindViewHolder to style
 * it from the entry's use flag. Clicks on the state button go to a listener that can be set at any
 * time with setTripEndOnClickListener.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.QcxNewWelfareBean;
import com.dalmeren.qutaxi.utils.CommonUtil;

import java.util.List;

public class QcxFeedBackNewWelfareAdapter extends BaseRecyclerAdapter<QcxNewWelfareBean.LimitExperienceBean,QcxFeedBackNewWelfareAdapter.NewWelfareViewHolder> {
    private Context context;
    private NewWelfareOnClickListener onClickListener;


    public QcxFeedBackNewWelfareAdapter(Context context, List<QcxNewWelfareBean.LimitExperienceBean> list) {
        super(list);
        this.context = context;
    }

    @Override
    public NewWelfareViewHolder CreateViewHolder(View view) {
        return new NewWelfareViewHolder(view);
    }

    @Override
    public NewWelfareViewHolder onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself, while the
        // parent still supplies layout params.
        return new NewWelfareViewHolder(LayoutInflater.from(context).inflate(R.layout.qcx_ad_feedback_new_welfare, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(NewWelfareViewHolder holder, final int position) {
        QcxNewWelfareBean.LimitExperienceBean welfareBean = list.get(position);
        // The entry's number is formatted by CommonUtil.formatPrice with 2 as the second argument
        // before it is shown.
        holder.ad_new_welfare_money.setText(CommonUtil.formatPrice(welfareBean.number,2));

        boolean use = welfareBean.use;
        // Both branches set every background, colour, text and enabled state, because a recycled
        // holder keeps whatever the previous entry gave it.
        if (use){
            //已使用
            holder.ad_new_welfare_layout.setBackgroundResource(R.drawable.qcx_bg_f0f0f0);
            holder.ad_new_welfare_one.setBackgroundResource(R.mipmap.qcx_new_welfare_one_image_no);
            holder.ad_new_welfare_one.setTextColor(Color.parseColor("#999999"));
            holder.ad_new_welfare_money.setTextColor(Color.parseColor("#999999"));
            holder.ad_new_welfare_tv.setTextColor(Color.parseColor("#999999"));
            // 状态menu背景
            holder.ad_new_welfare_state.setBackgroundResource(R.drawable.qcx_bg_d1d1d1);
            holder.ad_new_welfare_state.setTextColor(Color.parseColor("#999999"));
            holder.ad_new_welfare_state.setText(R.string.feedBack_newWelfare_ysy);
            // A disabled view does not deliver touch clicks to its listener, so a used entry
            // cannot reach the transfer callback even though a listener is still set below.
            holder.ad_new_welfare_state.setEnabled(false);
        }else {
            //未使用
            holder.ad_new_welfare_layout.setBackgroundResource(R.drawable.qcx_bg_fff8e9);
            holder.ad_new_welfare_one.setBackgroundResource(R.mipmap.qcx_new_welfare_one_image);
            holder.ad_new_welfare_one.setTextColor(Color.parseColor("#BE973C"));
            holder.ad_new_welfare_money.setTextColor(Color.parseColor("#513D0A"));
            holder.ad_new_welfare_tv.setTextColor(Color.parseColor("#7F6A34"));
            // 状态menu背景
            holder.ad_new_welfare_state.setBackgroundResource(R.drawable.qcx_bg_e5b951_to_e7d5a8);
            holder.ad_new_welfare_state.setTextColor(Color.parseColor("#513D0A"));
            holder.ad_new_welfare_state.setText(R.string.feedBack_newWelfare_friend);
            holder.ad_new_welfare_state.setEnabled(true);
        }

        // A new listener is set on each bind, and it reports the position captured at bind time.
        // The adapter's listener is read when the click happens, so one registered after binding
        // still receives it.
        holder.ad_new_welfare_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener!=null){
                    onClickListener.goZengTransferLinesClick(position);
                }
            }
        });
    }



    /**
     * Its five fields are filled by the matching ViewBinding class from the ids in the row layout.
     */
    class NewWelfareViewHolder extends BaseRecyclerAdapter.BaseViewHolder {

        @BindView(R.id.ad_new_welfare_layout)
        LinearLayout ad_new_welfare_layout;
        @BindView(R.id.ad_new_welfare_one)
        TextView ad_new_welfare_one;
        @BindView(R.id.ad_new_welfare_money)
        TextView ad_new_welfare_money;
        @BindView(R.id.ad_new_welfare_tv)
        TextView ad_new_welfare_tv;
        @BindView(R.id.ad_new_welfare_state)
        TextView ad_new_welfare_state;


        public NewWelfareViewHolder(View view) {
            super(view);
        }
    }

    public interface NewWelfareOnClickListener{

        /**
         * 转赠科目点击
         */
        void goZengTransferLinesClick(int pos);
    }

    /**
     * Replaces any earlier listener; passing null turns off click reporting.
     */
    public void setTripEndOnClickListener(NewWelfareOnClickListener listener){
        this.onClickListener = listener;
    }
}
