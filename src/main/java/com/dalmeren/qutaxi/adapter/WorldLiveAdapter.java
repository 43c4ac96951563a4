/*
 * Binds a list of WorldLiveListBean.WorldLiveDTO items into cards built from the ad_world_live
 * layout. Each card shows an image, a title, a location, a grade label, a price and a discount
 * badge. It plugs into BaseRecyclerAdapter through two holder factories and one bind hook, and
 * reads its items from the inherited list field. The context given at construction serves both for
 * inflation and for each string lookup during binding.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.WorldLiveListBean;
import com.dalmeren.qutaxi.utils.BigDecimalUtils;
import com.dalmeren.qutaxi.utils.OvalLeftImageView;
import com.dalmeren.qutaxi.utils.QuGlideUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

public class WorldLiveAdapter extends BaseRecyclerAdapter<WorldLiveListBean.WorldLiveDTO, WorldLiveAdapter.ViewHolderOne> {
    private Context context;
    public WorldLiveAdapter(Context context, List<WorldLiveListBean.WorldLiveDTO> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public WorldLiveAdapter.ViewHolderOne CreateViewHolder(View v) {
        return new WorldLiveAdapter.ViewHolderOne(v);
    }

    @Override
    public WorldLiveAdapter.ViewHolderOne onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the card to the parent itself,
        // while the parent's layout params still apply to it.
        return new WorldLiveAdapter.ViewHolderOne(LayoutInflater.from(context).inflate(R.layout.ad_world_live, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(WorldLiveAdapter.ViewHolderOne holder, int position) {
        // Only the first image is shown; an empty list clears the image view so a recycled
        // holder does not keep the previous item's picture.
        if (list.get(position).imageList.size() > 0) {
            QuGlideUtils.loadUserHead(list.get(position).imageList.get(0), holder.ad_world_live_image);
        } else {
            holder.ad_world_live_image.setImageDrawable(null);
        }
        holder.ad_world_live_title.setText(list.get(position).goodsName);
        // The location name is appended to a resource prefix by string concatenation, so a null
        // name would show as the text null.
        holder.ad_world_live_address.setText(context.getString(R.string.world_wy) + list.get(position).goodsLocationName);
        // Grade 0 has its own resource. Grades 1, 2 and 3 put A, B or C before a shared suffix.
        // Any other value, including negatives or 4 and above, falls to D.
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
        // The price goes through BigDecimalUtils.doubleTrans2 and always gets a literal dollar
        // sign, whatever the locale.
        holder.ad_world_live_price.setText("$" + BigDecimalUtils.doubleTrans2(list.get(position).price));
        // Grade 1, or a discount factor of 1 or more, means no badge and the plain background.
        // Both branches set the background and the visibility, so a recycled card never keeps the
        // other state.
        if (list.get(position).userGrade == 1 || list.get(position).aDiscount >= 1) {
            holder.ad_world_live_layout.setBackgroundResource(R.drawable.qcx_login_bg);
            holder.ad_world_list_zk.setVisibility(View.GONE);
        } else {
            holder.ad_world_live_layout.setBackgroundResource(R.drawable.qcx_bg_fff_top_16);
            holder.ad_world_list_zk.setVisibility(View.VISIBLE);
            // The factor is scaled by ten for display, so 0.85 becomes "8.5"; decimal arithmetic
            // keeps the figure short.
            holder.ad_world_list_zk.setText(String.format(Locale.CHINA,context.getString(R.string.ad_world_list_max_zk),BigDecimal.valueOf(list.get(position).aDiscount).multiply(BigDecimal.TEN).doubleValue()+""));
        }
    }

    /**
     * Finds each child view once when the holder is created, so binding does no lookups.
     */
    class ViewHolderOne extends BaseRecyclerAdapter.BaseViewHolder {
        private OvalLeftImageView ad_world_live_image;
        private TextView ad_world_live_title;
        private TextView ad_world_live_address;
        private TextView ad_world_live_level;
        private TextView ad_world_live_price;
        private TextView ad_world_list_zk;
        private RelativeLayout ad_world_live_layout;

        public ViewHolderOne(View view) {
            super(view);
            ad_world_live_image = view.findViewById(R.id.ad_world_live_image);
            ad_world_live_title = view.findViewById(R.id.ad_world_live_title);
            ad_world_live_address = view.findViewById(R.id.ad_world_live_address);
            ad_world_live_level = view.findViewById(R.id.ad_world_live_level);
            ad_world_live_price = view.findViewById(R.id.ad_world_live_price);
            ad_world_list_zk = view.findViewById(R.id.ad_world_list_zk);
            ad_world_live_layout = view.findViewById(R.id.ad_world_live_layout);
        }
    }
}
