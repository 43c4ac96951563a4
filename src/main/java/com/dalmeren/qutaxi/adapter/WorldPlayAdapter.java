/*
 * Binds WorldPlayListBean.WorldPlayDTO items into cards built from the same ad_world_live layout
 * as WorldLiveAdapter. The image, title, location, grade and discount logic is the same there.
 * This adapter shows minPrice rather than price, and it shows or hides ad_world_play_tomorrow
 * according to tomorrowAvailable. Items come from the inherited list, and the context serves
 * inflation and string lookups.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.WorldPlayListBean;
import com.dalmeren.qutaxi.utils.BigDecimalUtils;
import com.dalmeren.qutaxi.utils.OvalLeftImageView;
import com.dalmeren.qutaxi.utils.QuGlideUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

public class WorldPlayAdapter extends BaseRecyclerAdapter<WorldPlayListBean.WorldPlayDTO, WorldPlayAdapter.ViewHolderOne> {
    private Context context;

    public WorldPlayAdapter(Context context, List<WorldPlayListBean.WorldPlayDTO> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public WorldPlayAdapter.ViewHolderOne CreateViewHolder(View v) {
        return new WorldPlayAdapter.ViewHolderOne(v);
    }

    @Override
    public WorldPlayAdapter.ViewHolderOne onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates R.layout.ad_world_live, the layout WorldLiveAdapter uses; the holder also looks
        // up ad_world_play_tomorrow in it.
        return new WorldPlayAdapter.ViewHolderOne(LayoutInflater.from(context).inflate(R.layout.ad_world_live, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(WorldPlayAdapter.ViewHolderOne holder, int position) {
        // An empty image list clears any recycled image.
        if (list.get(position).imageList.size() > 0) {
            QuGlideUtils.loadUserHead(list.get(position).imageList.get(0), holder.ad_world_live_image);
        } else {
            holder.ad_world_live_image.setImageDrawable(null);
        }
        holder.ad_world_live_title.setText(list.get(position).goodsName);
        holder.ad_world_live_address.setText(context.getString(R.string.world_wy) + list.get(position).goodsLocationName);
        // Grade 0 has its own resource. Grades 1 to 3 get the letters A to C before a shared
        // suffix, and any other value gets D.
        if (list.get(position).userGrade == 0) {
            holder.ad_world_live_level.setText(R.string.world_live_pt);
        } else if (list.get(position).userGrade == 1) {
            holder.ad_world_live_level.setText("A" + context.getString(R.string.ad_world_live_level));
        } else if (list.get(position).userGrade == 2) {
            holder.ad_world_live_level.setText("B" + context.getString(R.string.ad_world_live_level));
        } else if (list.get(position).userGrade == 3) {
            holder.ad_world_live_level.setText("C" + context.getString(R.string.ad_world_live_level));
        } else {
            holder.ad_world_live_level.setText("D" + context.getString(R.string.ad_world_live_level));
        }
        // Shows the item's minPrice through the same formatter and literal dollar sign as the
        // other cards.
        holder.ad_world_live_price.setText("$" + BigDecimalUtils.doubleTrans2(list.get(position).minPrice));
        // Both branches set visibility, so a recycled card does not keep the previous item's
        // tomorrow marker.
        if (list.get(position).tomorrowAvailable) {
            holder.ad_world_play_tomorrow.setVisibility(View.VISIBLE);
        } else {
            holder.ad_world_play_tomorrow.setVisibility(View.GONE);
        }
        // Grade 1, or a factor of 1 or more, hides the badge. Otherwise a factor of 0.95 is shown
        // as "9.5" through the ad_world_list_zk pattern.
        if (list.get(position).userGrade == 1 || list.get(position).aDiscount >= 1) {
            holder.ad_world_live_layout.setBackgroundResource(R.drawable.qcx_login_bg);
            holder.ad_world_list_zk.setVisibility(View.GONE);
        } else {
            holder.ad_world_live_layout.setBackgroundResource(R.drawable.qcx_bg_fff_top_16);
            holder.ad_world_list_zk.setVisibility(View.VISIBLE);
            holder.ad_world_list_zk.setText(String.format(Locale.CHINA, context.getString(R.string.ad_world_list_zk), BigDecimal.valueOf(list.get(position).aDiscount).multiply(BigDecimal.TEN).doubleValue() + ""));
        }
    }

    /**
     * Adds the ad_world_play_tomorrow view to the lookups that WorldLiveAdapter's holder does,
     * each done once per holder.
     */
    class ViewHolderOne extends BaseRecyclerAdapter.BaseViewHolder {
        private OvalLeftImageView ad_world_live_image;
        private TextView ad_world_live_title;
        private TextView ad_world_live_address;
        private TextView ad_world_play_tomorrow;
        private TextView ad_world_live_level;
        private TextView ad_world_live_price;
        private TextView ad_world_list_zk;
        private RelativeLayout ad_world_live_layout;


        public ViewHolderOne(View view) {
            super(view);
            ad_world_live_image = view.findViewById(R.id.ad_world_live_image);
            ad_world_live_title = view.findViewById(R.id.ad_world_live_title);
            ad_world_live_address = view.findViewById(R.id.ad_world_live_address);
            ad_world_play_tomorrow = view.findViewById(R.id.ad_world_play_tomorrow);
            ad_world_live_level = view.findViewById(R.id.ad_world_live_level);
            ad_world_live_price = view.findViewById(R.id.ad_world_live_price);
            ad_world_list_zk = view.findViewById(R.id.ad_world_list_zk);
            ad_world_live_layout = view.findViewById(R.id.ad_world_live_layout);

        }
    }
}
