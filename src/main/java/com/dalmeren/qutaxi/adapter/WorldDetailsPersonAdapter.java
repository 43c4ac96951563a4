/*
 * Lists the people attached to an order as ad_world_details_person rows on top of
 * BaseRecyclerAdapter. jumpType, fixed at construction, picks one of two layouts for every row.
 * Value 1 shows passport number and expiry with a world_play_yk label and the surname only. Any
 * other value hides the passport rows and shows a live_room_person label with surname and given
 * name.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.WorldLiveOrderRoomPersonBean;

import java.util.List;

public class WorldDetailsPersonAdapter extends BaseRecyclerAdapter<WorldLiveOrderRoomPersonBean, WorldDetailsPersonAdapter.ViewHolderOne> {
    private Context context;
    private int jumpType;

    public WorldDetailsPersonAdapter(Context mContext, List<WorldLiveOrderRoomPersonBean> list, int jumpType) {
        super(list);
        this.context = mContext;
        this.jumpType = jumpType;
    }

    @Override
    public ViewHolderOne CreateViewHolder(View view) {
        return new ViewHolderOne(view);
    }

    @Override
    public ViewHolderOne onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderOne(LayoutInflater.from(context).inflate(R.layout.ad_world_details_person, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(ViewHolderOne holderOne, final int position) {
        // Both branches set the visibility of the two passport layouts explicitly, so a row shows
        // them exactly when jumpType is 1, whatever state a recycled view was left in.
        if (jumpType == 1) {
            holderOne.ad_world_details_hz_layout.setVisibility(View.VISIBLE);
            holderOne.ad_world_details_hz_time_layout.setVisibility(View.VISIBLE);
            holderOne.play_order_details_hz.setText(list.get(position).passportId);
            holderOne.play_order_details_hz_time.setText(list.get(position).passportEnd);
            // Labels are numbered from 1; for example, position 0 shows world_play_yk followed by
            // 1.
            holderOne.ad_world_details_person_tv.setText(context.getString(R.string.world_play_yk) + (position + 1));
            holderOne.live_order_details_info_person.setText(list.get(position).contactLastname);
        } else {
            holderOne.ad_world_details_hz_layout.setVisibility(View.GONE);
            holderOne.ad_world_details_hz_time_layout.setVisibility(View.GONE);
            holderOne.ad_world_details_person_tv.setText(context.getString(R.string.live_room_person) + (position + 1));
            // Surname and given name are joined with no separator, surname first. The passport
            // text views are left untouched here because their layouts are hidden.
            holderOne.live_order_details_info_person.setText(list.get(position).contactLastname + list.get(position).contactFirstname);

        }
    }

    /**
     * Caches the row's views once per inflated row, so binding reuses them instead of searching
     * the view tree again.
     */
    class ViewHolderOne extends BaseViewHolder {
        private TextView live_order_details_info_person;
        private TextView ad_world_details_person_tv;
        private LinearLayout ad_world_details_hz_layout;
        private TextView play_order_details_hz;
        private LinearLayout ad_world_details_hz_time_layout;
        private TextView play_order_details_hz_time;

        public ViewHolderOne(View itemView) {
            super(itemView);
            live_order_details_info_person = (TextView) itemView.findViewById(R.id.live_order_details_info_person);
            ad_world_details_person_tv = (TextView) itemView.findViewById(R.id.ad_world_details_person_tv);
            ad_world_details_hz_layout = (LinearLayout) itemView.findViewById(R.id.ad_world_details_hz_layout);
            play_order_details_hz = (TextView) itemView.findViewById(R.id.play_order_details_hz);
            ad_world_details_hz_time_layout = (LinearLayout) itemView.findViewById(R.id.ad_world_details_hz_time_layout);
            play_order_details_hz_time = (TextView) itemView.findViewById(R.id.play_order_details_hz_time);
        }
    }
}
