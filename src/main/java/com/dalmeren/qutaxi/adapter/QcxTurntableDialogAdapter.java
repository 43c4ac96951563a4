/*
 * Binds TurntableInfoBean.CpleStakesBean entries into dialog_turntable_ad items. An entry not yet
 * used shows the selected background and a formatted leftCount, a used one shows the unselected
 * background and a fixed string, and both show stakeNum with stakeUnit. EasyAdapter receives
 * whenBindViewHolder instead of onBindViewHolder, and the item count is read straight from the
 * held list.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.TurntableInfoBean;

import java.util.List;
import java.util.Locale;

public class QcxTurntableDialogAdapter extends EasyAdapter<QcxTurntableDialogAdapter.MessageViewHolder> {

    private Context context;
    /**
     * Kept as the caller's reference, not copied, so later changes to that list show after the
     * adapter is notified; it must be non-null because getItemCount calls size().
     */
    private List<TurntableInfoBean.CpleStakesBean> list;

    public QcxTurntableDialogAdapter(Context context, List<TurntableInfoBean.CpleStakesBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void whenBindViewHolder(final MessageViewHolder holder, final int position) {
        final TurntableInfoBean.CpleStakesBean info = list.get(position);
        // Both branches set the background, text, text color and badge background, so a recycled
        // holder never keeps the other state's look.
        if(!info.used){
            holder.dialog_turntable_ad_layout.setBackgroundResource(R.mipmap.turntable_cj_select_yes);
            // Locale.CHINA fixes number formatting regardless of device locale; the
            // turntable_dialog_number string must contain a placeholder that accepts leftCount.
            holder.dialog_turntable_ad_number.setText(String.format(Locale.CHINA,context.getString(R.string.turntable_dialog_number),info.leftCount));
            holder.dialog_turntable_ad_number.setTextColor(Color.parseColor("#FF8C93"));
            holder.dialog_turntable_ad_number.setBackgroundResource(R.drawable.bg_d0000da3_2);
        } else {
            holder.dialog_turntable_ad_layout.setBackgroundResource(R.mipmap.turntable_cj_select_no);
            holder.dialog_turntable_ad_number.setText(R.string.turntable_dialog_yy);
            holder.dialog_turntable_ad_number.setTextColor(Color.parseColor("#EFC1C4"));
            holder.dialog_turntable_ad_number.setBackgroundResource(R.drawable.bg_c68e91_2);
        }
        // Concatenating with "" makes a String, so setText treats the number as text rather than
        // as a string resource id, as it would for a bare int.
        holder.dialog_turntable_ad_price.setText(""+info.stakeNum);
        holder.dialog_turntable_ad_cple.setText(info.stakeUnit);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(LayoutInflater.from(context).inflate(R.layout.dialog_turntable_ad, parent, false));
    }

    @Override
    public int getItemCount() {
        // Sized from the list given at construction, matching the indices whenBindViewHolder
        // reads.
        return list.size();
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout dialog_turntable_ad_layout;
        TextView dialog_turntable_ad_price;
        TextView dialog_turntable_ad_cple;
        TextView dialog_turntable_ad_number;

        /**
         * Views are found once here with findViewById instead of a ButterKnife binding.
         */
        public MessageViewHolder(View itemView) {
            super(itemView);
            dialog_turntable_ad_layout = itemView.findViewById(R.id.dialog_turntable_ad_layout);
            dialog_turntable_ad_price = itemView.findViewById(R.id.dialog_turntable_ad_price);
            dialog_turntable_ad_cple = itemView.findViewById(R.id.dialog_turntable_ad_cple);
            dialog_turntable_ad_number = itemView.findViewById(R.id.dialog_turntable_ad_number);
        }
    }
}
