/*
 * Binds a ranking list to rows whose layout holds two variants, one styled for the signed-in user
 * and one for everyone else. On each bind it reads the stored user record under the key
 * "Qcx_User_Info" and compares that record's userId with the row's userId. The matching variant is
 * shown and the other is hidden. The shown variant gets the rank number, the avatar, the name and
 * the two reward values. A row's rank comes only from its place in the list, so the list must
 * already be in ranking order when it is handed over.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.resp.FireBoxProjectBean;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.widget.RoundImageView;

import java.util.List;

/**
 * Each element is one ranked entry, and its index in the list decides the rank shown.
 */
public class FireBoxProjectDetailsRankAdapter extends BaseRecyclerAdapter<FireBoxProjectBean.MatchBoxRankingDTO, FireBoxProjectDetailsRankAdapter.NewWelfareViewHolder> {

    private Context context;

    /**
     * The list goes to the base class, which exposes it as the `list` field that the bind method
     * reads.
     */
    public FireBoxProjectDetailsRankAdapter(Context context, List<FireBoxProjectBean.MatchBoxRankingDTO> list) {
        super(list);
        this.context = context;
    }

    /**
     * Wraps an item view that is already inflated, with no inflation of its own.
     */
    @Override
    public NewWelfareViewHolder CreateViewHolder(View itemView) {
        return new NewWelfareViewHolder(itemView);
    }

    @Override
    public NewWelfareViewHolder onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so the parent's layout params apply
        // and the RecyclerView does the attaching itself.
        return new NewWelfareViewHolder(LayoutInflater.from(context).inflate(R.layout.ad_fire_box_details_rank, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(NewWelfareViewHolder holder, int position) {
        // The stored user is read again on every bind, so a change to the saved record shows up
        // the next time rows are bound.
        UserAllInfoViewBean userAllInfoViewBean = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
        // Both variants' visibility is set in each branch because holders are recycled. Setting
        // only one would let a reused row keep the previous row's layout.
        if (list.get(position).userId == userAllInfoViewBean.userId) {
            holder.ad_box_detail_ranking_list_other_layout.setVisibility(View.GONE);
            holder.ad_box_detail_ranking_list_me_layout.setVisibility(View.VISIBLE);
            // The rank is position plus one, so the first row shows "1". Adding "" turns the int
            // into a String, so setText takes it as text rather than as a string resource id.
            holder.ad_box_detail_ranking_list_number_self.setText((position + 1) + "");

            // An empty or null URL loads the default icon directly. A non-empty URL falls back to
            // the same icon on error and while loading.
            if (TextUtils.isEmpty(list.get(position).avatarUrl)) {
                Glide.with(context).load(R.mipmap.qcx_user_icon).placeholder(R.mipmap.qcx_user_icon).into(holder.ad_box_detail_ranking_list_image_self);
            } else {
                Glide.with(context).load(list.get(position).avatarUrl).error(R.mipmap.qcx_user_icon).placeholder(R.mipmap.qcx_user_icon).into(holder.ad_box_detail_ranking_list_image_self);
            }
            holder.ad_box_detail_ranking_list_name_self.setText(list.get(position).userName);
            // extraRewards fills the jl view and normalRewards fills the sy view. The other-user
            // branch below uses the same pairing.
            holder.ad_box_detail_ranking_list_jl_self.setText(list.get(position).extraRewards);
            holder.ad_box_detail_ranking_list_sy_self.setText(list.get(position).normalRewards);
        } else {
            // Mirrors the branch above, but fills the views for other users.
            holder.ad_box_detail_ranking_list_other_layout.setVisibility(View.VISIBLE);
            holder.ad_box_detail_ranking_list_me_layout.setVisibility(View.GONE);
            holder.ad_box_detail_ranking_list_number.setText((position + 1) + "");

            if (TextUtils.isEmpty(list.get(position).avatarUrl)) {
                Glide.with(context).load(R.mipmap.qcx_user_icon).placeholder(R.mipmap.qcx_user_icon).into(holder.ad_box_detail_ranking_list_image);
            } else {
                Glide.with(context).load(list.get(position).avatarUrl).error(R.mipmap.qcx_user_icon).placeholder(R.mipmap.qcx_user_icon).into(holder.ad_box_detail_ranking_list_image);
            }
            holder.ad_box_detail_ranking_list_name.setText(list.get(position).userName);
            holder.ad_box_detail_ranking_list_jl.setText(list.get(position).extraRewards);
            holder.ad_box_detail_ranking_list_sy.setText(list.get(position).normalRewards);
        }
    }

    /**
     * Caches the lookups for both row variants, so binding only toggles visibility and sets
     * content.
     */
    class NewWelfareViewHolder extends BaseViewHolder {
        private TextView ad_box_detail_ranking_list_number;
        private TextView ad_box_detail_ranking_list_number_self;
        private RoundImageView ad_box_detail_ranking_list_image;
        private RoundImageView ad_box_detail_ranking_list_image_self;
        private TextView ad_box_detail_ranking_list_name;
        private TextView ad_box_detail_ranking_list_name_self;
        private TextView ad_box_detail_ranking_list_jl;
        private TextView ad_box_detail_ranking_list_jl_self;
        private TextView ad_box_detail_ranking_list_sy;
        private TextView ad_box_detail_ranking_list_sy_self;
        private LinearLayout ad_box_detail_ranking_list_other_layout;
        private LinearLayout ad_box_detail_ranking_list_me_layout;

        public NewWelfareViewHolder(View items) {
            super(items);
            ad_box_detail_ranking_list_number = items.findViewById(R.id.ad_box_detail_ranking_list_number);
            ad_box_detail_ranking_list_number_self = items.findViewById(R.id.ad_box_detail_ranking_list_number_self);
            ad_box_detail_ranking_list_image = items.findViewById(R.id.ad_box_detail_ranking_list_image);
            ad_box_detail_ranking_list_image_self = items.findViewById(R.id.ad_box_detail_ranking_list_image_self);
            ad_box_detail_ranking_list_name = items.findViewById(R.id.ad_box_detail_ranking_list_name);
            ad_box_detail_ranking_list_name_self = items.findViewById(R.id.ad_box_detail_ranking_list_name_self);
            ad_box_detail_ranking_list_jl = items.findViewById(R.id.ad_box_detail_ranking_list_jl);
            ad_box_detail_ranking_list_jl_self = items.findViewById(R.id.ad_box_detail_ranking_list_jl_self);
            ad_box_detail_ranking_list_sy = items.findViewById(R.id.ad_box_detail_ranking_list_sy);
            ad_box_detail_ranking_list_sy_self = items.findViewById(R.id.ad_box_detail_ranking_list_sy_self);
            ad_box_detail_ranking_list_other_layout = items.findViewById(R.id.ad_box_detail_ranking_list_other_layout);
            ad_box_detail_ranking_list_me_layout = items.findViewById(R.id.ad_box_detail_ranking_list_me_layout);
        }

    }
}
