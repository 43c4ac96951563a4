/*
 * Binds room offers (WorldLiveRoomListBean.WorldLiveRoomDTO) into ad_world_live_room cards. Each
 * card shows an image, a name, bed, room and capacity text, a cancel-rule line, a breakfast flag,
 * stock, a level label, a price and a discount badge. The level string is given once at
 * construction and shown unchanged on every card. Like the other BaseRecyclerAdapter subclasses
 * here, it reads items from the inherited list and uses the context for inflation and every string
 * lookup.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.WorldLiveRoomListBean;
import com.dalmeren.qutaxi.utils.BigDecimalUtils;
import com.dalmeren.qutaxi.utils.OvalLeftImageView;
import com.dalmeren.qutaxi.utils.QuGlideUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

public class WorldLiveRoomAdapter extends BaseRecyclerAdapter<WorldLiveRoomListBean.WorldLiveRoomDTO, WorldLiveRoomAdapter.ViewHolderOne> {
    private Context context;
    /**
     * Shared by every row. This class has no setter, so showing another level needs a new adapter.
     */
    private String level;

    public WorldLiveRoomAdapter(Context context, List<WorldLiveRoomListBean.WorldLiveRoomDTO> datas, String level) {
        super(datas);
        this.context = context;
        this.level = level;
    }

    @Override
    public WorldLiveRoomAdapter.ViewHolderOne CreateViewHolder(View v) {
        return new WorldLiveRoomAdapter.ViewHolderOne(v);
    }

    @Override
    public WorldLiveRoomAdapter.ViewHolderOne onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        return new WorldLiveRoomAdapter.ViewHolderOne(LayoutInflater.from(context).inflate(R.layout.ad_world_live_room, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(WorldLiveRoomAdapter.ViewHolderOne holder, int position) {
        // Only the first image is loaded. With no images the view is cleared, so recycling leaves
        // no stale picture.
        if (list.get(position).imageList.size() > 0) {
            QuGlideUtils.loadUserHead(list.get(position).imageList.get(0), holder.ad_room_image);
        } else {
            holder.ad_room_image.setImageDrawable(null);
        }
        holder.ad_room_title.setText(list.get(position).goodsName);
        // Capacity is turned into a string before formatting, so the resource pattern must take a
        // string argument. With roomCapacity 2 it receives "2".
        holder.ad_room_content.setText(list.get(position).bedDesc + " " + list.get(position).roomDesc + " " + String.format(Locale.CHINA, context.getString(R.string.live_room_k_number), list.get(position).roomCapacity + ""));

        // cancelRule 0 uses its own text. Rules 1, 2 and 3 put 1, 3 and 7 into the same pattern,
        // and any other value, such as 4 or -1, puts 14.
        if (list.get(position).cancelRule == 0) {
            holder.ad_room_td.setText(R.string.world_td_no);
        } else if (list.get(position).cancelRule == 1) {
            holder.ad_room_td.setText(String.format(Locale.CHINA, context.getString(R.string.world_order_one_ding), "1"));
        } else if (list.get(position).cancelRule == 2) {
            holder.ad_room_td.setText(String.format(Locale.CHINA, context.getString(R.string.world_order_one_ding), "3"));
        } else if (list.get(position).cancelRule == 3) {
            holder.ad_room_td.setText(String.format(Locale.CHINA, context.getString(R.string.world_order_one_ding), "7"));
        } else {
            holder.ad_room_td.setText(String.format(Locale.CHINA, context.getString(R.string.world_order_one_ding), "14"));
        }

        // Both branches set the text, so a recycled card always reflects this room's breakfast
        // flag.
        if(list.get(position).hasBreakfast){
            holder.ad_room_zc.setText(context.getString(R.string.world_live_details_zc));
        }else{
            holder.ad_room_zc.setText(context.getString(R.string.world_live_details_zc_no));
        }

        // Zero or negative stock shows a fixed resource text instead of a count. With stock 5 the
        // pattern receives "5".
        if (list.get(position).stock <= 0) {
            holder.ad_room_yu.setText(context.getString(R.string.world_live_room_stock));
        } else {
            holder.ad_room_yu.setText(String.format(Locale.CHINA, context.getString(R.string.ad_room_yu), list.get(position).stock + ""));
        }
        // The same constructor-given level is written on every bind; it is not read from the item.
        holder.ad_room_level.setText(level);
        holder.ad_room_price.setText("$" + BigDecimalUtils.doubleTrans2(list.get(position).price));
        // Grade 1, or a discount factor of at least 1, hides the badge. Otherwise the factor times
        // ten is shown: 0.7 becomes "7.0", because doubleValue() plus an empty string keeps one
        // decimal place.
        if (list.get(position).userGrade == 1 || list.get(position).aDiscount >= 1) {
            holder.ad_world_live_room_layout.setBackgroundResource(R.drawable.qcx_login_bg);
            holder.ad_world_list_zk.setVisibility(View.GONE);
        } else {
            holder.ad_world_live_room_layout.setBackgroundResource(R.drawable.qcx_bg_fff_top_16);
            holder.ad_world_list_zk.setVisibility(View.VISIBLE);
            // Uses the ad_world_list_zk pattern, where WorldLiveAdapter uses ad_world_list_max_zk.
            holder.ad_world_list_zk.setText(String.format(Locale.CHINA, context.getString(R.string.ad_world_list_zk), BigDecimal.valueOf(list.get(position).aDiscount).multiply(BigDecimal.TEN).doubleValue() + ""));
        }
    }

    /**
     * Finds each child view once per holder, so binding does no lookups.
     */
    class ViewHolderOne extends BaseRecyclerAdapter.BaseViewHolder {
        private OvalLeftImageView ad_room_image;
        private TextView ad_room_title;
        private TextView ad_room_content;
        private TextView ad_room_td;
        private TextView ad_room_zc;
        private TextView ad_room_yu;
        private TextView ad_room_level;
        private TextView ad_room_price;
        private TextView ad_world_list_zk;
        private RelativeLayout ad_world_live_room_layout;

        public ViewHolderOne(View view) {
            super(view);
            ad_room_image = view.findViewById(R.id.ad_room_image);
            ad_room_title = view.findViewById(R.id.ad_room_title);
            ad_room_content = view.findViewById(R.id.ad_room_content);
            ad_room_td = view.findViewById(R.id.ad_room_td);
            ad_room_zc = view.findViewById(R.id.ad_room_zc);
            ad_room_yu = view.findViewById(R.id.ad_room_yu);
            ad_room_level = view.findViewById(R.id.ad_room_level);
            ad_room_price = view.findViewById(R.id.ad_room_price);
            ad_world_list_zk = view.findViewById(R.id.ad_world_list_zk);
            ad_world_live_room_layout = view.findViewById(R.id.ad_world_live_room_layout);
        }
    }
}
