/*
 * Renders activities as ad_world_activity cards on top of BaseRecyclerAdapter, which holds the
 * shared list and calls the two creation hooks and onBaseBindViewHolder. Binding fills the city,
 * cover image, title, subtitle, enlist and activity date ranges, and price. It then picks the
 * action button's text and style from activityStatus, userOrderId and activityStock. Every button
 * branch sets text, background and text color, so a recycled card never keeps an earlier card's
 * button look.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.WorldActivityListBean;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.OvalImageView;
import com.dalmeren.qutaxi.utils.QuGlideUtils;

import java.util.List;

public class WorldAllAdapter extends BaseRecyclerAdapter<WorldActivityListBean.ActivityListBean, WorldAllAdapter.NewWelfareViewHolder> {
    private Context context;

    public WorldAllAdapter(Context mContext, List<WorldActivityListBean.ActivityListBean> list) {
        super(list);
        this.context = mContext;
    }

    @Override
    public NewWelfareViewHolder CreateViewHolder(View view) {
        return new NewWelfareViewHolder(view);
    }

    @Override
    public NewWelfareViewHolder onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewWelfareViewHolder(LayoutInflater.from(context).inflate(R.layout.ad_world_activity, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(NewWelfareViewHolder holder, int position) {
        holder.ad_world_activity_city.setText(list.get(position).cityName);
        // The cover image is loaded through QuGlideUtils.loadUserHead into the oval image view.
        QuGlideUtils.loadUserHead(list.get(position).primaryImage, holder.ad_world_activity_image);
        holder.ad_world_activity_title.setText(list.get(position).activityTitle);
        holder.ad_world_activity_content.setText(list.get(position).activitySubtitle);
        // Each range is built as a label, a full-width colon, then start and end reformatted from
        // "yyyy-MM-dd HH:mm:ss" to "yyyy.MM.dd" and joined by " ~ ". This line uses startEnlist
        // and endEnlist, and the next uses startTime and endTime.
        holder.ad_world_activity_bm_time.setText(context.getString(R.string.world_activity_bm_time) + "：" + DateUtil.getTimeStr(DateUtil.getTimeFromString(list.get(position).startEnlist,
                "yyyy-MM-dd HH:mm:ss"), "yyyy.MM.dd") + " ~ " + DateUtil.getTimeStr(DateUtil.getTimeFromString(list.get(position).endEnlist, "yyyy-MM-dd HH:mm:ss"), "yyyy.MM.dd"));
        holder.ad_world_activity_time.setText(context.getString(R.string.world_activity_time) + "：" + DateUtil.getTimeStr(DateUtil.getTimeFromString(list.get(position).startTime,
                "yyyy-MM-dd HH:mm:ss"), "yyyy.MM.dd") + " ~ " + DateUtil.getTimeStr(DateUtil.getTimeFromString(list.get(position).endTime, "yyyy-MM-dd HH:mm:ss"), "yyyy.MM.dd"));
        holder.ad_world_activity_price.setText(list.get(position).activityPrice + "cple");
        // Status 5 and status 1 are tested before userOrderId, so for these two statuses an
        // existing user order leaves the grey button unchanged.
        if (list.get(position).activityStatus == 5) {
            holder.ad_world_activity_bt.setText(R.string.world_activity_end);
            holder.ad_world_activity_bt.setBackgroundResource(R.drawable.bg_1a7a99cc_24);
            holder.ad_world_activity_bt.setTextColor(context.getResources().getColor(R.color.qcx_text_two_color));
        } else if (list.get(position).activityStatus == 1) {
            // Status 1 shows the enlist start date as "MM.dd" followed by a space and
            // world_all_start_bm.
            holder.ad_world_activity_bt.setText(DateUtil.getTimeStr(DateUtil.getTimeFromString(list.get(position).startEnlist, "yyyy-MM-dd HH:mm:ss"), "MM.dd") + " " + context.getString(R.string.world_all_start_bm));
            holder.ad_world_activity_bt.setBackgroundResource(R.drawable.bg_1a7a99cc_24);
            holder.ad_world_activity_bt.setTextColor(context.getResources().getColor(R.color.qcx_text_two_color));
        } else {
            // Any other status with a non-null userOrderId shows world_bm_details as plain colored
            // text with no background drawable.
            if (list.get(position).userOrderId != null) {
                holder.ad_world_activity_bt.setText(R.string.world_bm_details);
                holder.ad_world_activity_bt.setBackground(null);
                holder.ad_world_activity_bt.setTextColor(Color.parseColor("#5267FF"));
            } else {
                holder.ad_world_activity_bt.setBackgroundResource(R.drawable.bg_1a7a99cc_24);
                holder.ad_world_activity_bt.setTextColor(context.getResources().getColor(R.color.qcx_text_two_color));
                // Without an order, statuses 4 and 3 show world_bm_end. Other statuses depend on
                // stock: zero or a negative count shows world_bm_wan, and a positive count shows
                // ad_world_activity_bt.
                if (list.get(position).activityStatus == 4 || list.get(position).activityStatus == 3) {
                    holder.ad_world_activity_bt.setText(R.string.world_bm_end);
                } else {
                    if (list.get(position).activityStock <= 0) {
                        holder.ad_world_activity_bt.setText(R.string.world_bm_wan);
                    } else {
                        holder.ad_world_activity_bt.setText(R.string.ad_world_activity_bt);
                    }
                }
            }
        }
    }

    /**
     * Caches the card's views once per inflated row, so binding reuses them instead of searching
     * the view tree again.
     */
    class NewWelfareViewHolder extends BaseViewHolder {
        OvalImageView ad_world_activity_image;
        TextView ad_world_activity_title;
        TextView ad_world_activity_bm_time;
        TextView ad_world_activity_time;
        TextView ad_world_activity_content;
        TextView ad_world_activity_price;
        TextView ad_world_activity_bt;
        TextView ad_world_activity_city;

        public NewWelfareViewHolder(View itemView) {
            super(itemView);
            ad_world_activity_image = (OvalImageView) itemView.findViewById(R.id.ad_world_activity_image);
            ad_world_activity_title = (TextView) itemView.findViewById(R.id.ad_world_activity_title);
            ad_world_activity_bm_time = (TextView) itemView.findViewById(R.id.ad_world_activity_bm_time);
            ad_world_activity_time = (TextView) itemView.findViewById(R.id.ad_world_activity_time);
            ad_world_activity_content = (TextView) itemView.findViewById(R.id.ad_world_activity_content);
            ad_world_activity_price = (TextView) itemView.findViewById(R.id.ad_world_activity_price);
            ad_world_activity_bt = (TextView) itemView.findViewById(R.id.ad_world_activity_bt);
            ad_world_activity_city = (TextView) itemView.findViewById(R.id.ad_world_activity_city);
        }
    }
}
