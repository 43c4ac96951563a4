/*
 * Renders one row of the invite ranking. A row flagged as the current user uses the "me" layout
 * and hides the other layout; every other row does the reverse. Both layouts show the 1-based
 * rank, an avatar loaded by Glide with a default icon, the nickname, a member level label and the
 * invite count. The other-user layout also shows the phone number. Tapping the detail text opens
 * InviteListActivity.
 */
package com.dalmeren.qutaxi.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.BaseRecycleViewHolder;
import com.dalmeren.qutaxi.model.bean.InviteRankEntity;
import com.dalmeren.qutaxi.views.mine.InviteListActivity;
import com.dalmeren.qutaxi.widget.RoundImageView;

public class InviteRankingListHolder extends BaseRecycleViewHolder implements View.OnClickListener {
    private RoundImageView adapter_ranking_list_image;
    private TextView adapter_ranking_list_name;
    private TextView adapter_ranking_list_phone;
    private TextView adapter_ranking_list_level;
    private TextView adapter_ranking_list_number;
    private TextView adapter_ranking_list_friend;


    private LinearLayout invite_rank_list_other_layout;
    private LinearLayout invite_rank_list_me_layout;
    private RoundImageView invite_rank_circle;
    private TextView invite_rank_name;
    private TextView invite_rank_member_level;
    private TextView invite_rank_rank;
    private TextView invite_rank_list_me_number;
    private TextView invite_rank_mx_tv;
    /**
     * Holds the row being shown, or null when the bound object is not a RanksList.
     */
    private InviteRankEntity.RanksList money;


    public InviteRankingListHolder(View itemView) {
        super(itemView);
        invite_rank_list_me_number = itemView.findViewById(R.id.invite_rank_list_me_number);
        adapter_ranking_list_number = itemView.findViewById(R.id.adapter_ranking_list_number);
        adapter_ranking_list_image = itemView.findViewById(R.id.adapter_ranking_list_image);
        adapter_ranking_list_phone = itemView.findViewById(R.id.adapter_ranking_list_phone);
        adapter_ranking_list_friend = itemView.findViewById(R.id.adapter_ranking_list_friend);
        adapter_ranking_list_name = itemView.findViewById(R.id.adapter_ranking_list_name);
        adapter_ranking_list_level = itemView.findViewById(R.id.adapter_ranking_list_level);

        invite_rank_list_other_layout = itemView.findViewById(R.id.invite_rank_list_other_layout);
        invite_rank_list_me_layout = itemView.findViewById(R.id.invite_rank_list_me_layout);
        invite_rank_circle = itemView.findViewById(R.id.invite_rank_circle);
        invite_rank_name = itemView.findViewById(R.id.invite_rank_name);
        invite_rank_member_level = itemView.findViewById(R.id.invite_rank_member_level);
        invite_rank_rank = itemView.findViewById(R.id.invite_rank_rank);
        invite_rank_mx_tv = itemView.findViewById(R.id.invite_rank_mx_tv);
        // The detail text is the only view this holder listens to, so onClick handles a single id.
        invite_rank_mx_tv.setOnClickListener(this);
    }


    @Override
    public void bindData(Object o, Params params) {
        // A failed cast leaves money null, and bindData(params) then returns at once, so the row
        // keeps the views from its previous bind.
        try {
            money = (InviteRankEntity.RanksList) o;
        } catch (Exception e) {
            e.printStackTrace();
            money = null;

        }
        bindData(params);
    }

    private void bindData(Params params) {
        if (money == null) {
            return;
        }
        // Only one of the two layouts is visible at a time. Views in the hidden layout keep stale
        // values from earlier binds but cannot be seen.
        if (money.isSelf) {
            invite_rank_list_other_layout.setVisibility(View.GONE);
            invite_rank_list_me_layout.setVisibility(View.VISIBLE);
            // The rank is the adapter position plus one, so position 0 shows "1". The empty-string
            // prefix makes it a String, so setText does not treat the int as a resource id.
            invite_rank_list_me_number.setText("" + (params.getPosition() + 1));


            // An empty or null picture loads the bundled icon directly. A non-empty URL falls back
            // to the same icon if loading fails.
            if (TextUtils.isEmpty(money.picture)) {
                Glide.with(holderContext).load(R.mipmap.qcx_user_icon).placeholder(R.mipmap.qcx_user_icon).into(invite_rank_circle);
            } else {
                Glide.with(holderContext).load(money.picture).error(R.mipmap.qcx_user_icon).placeholder(R.mipmap.qcx_user_icon).into(invite_rank_circle);

            }

            invite_rank_name.setText(money.nickName);

            // A level of -1 maps to the plain user label and 0 to the vip label. Any other value,
            // such as 1 or -5, gets the svip label.
            if (money.memberLevel == -1) {
                invite_rank_member_level.setText(R.string.inviter_rank_holder_user);
            } else if (money.memberLevel == 0) {
                invite_rank_member_level.setText(R.string.inviter_rank_holder_vip);
            } else {
                invite_rank_member_level.setText(R.string.inviter_rank_holder_svip);
            }

            // Builds prefix, count and suffix from two string resources, so an inviteNum of 5
            // yields the prefix, then "5", then the people suffix.
            invite_rank_rank.setText(holderContext.getString(R.string.inviter_rank_holder_inviter) + money.inviteNum + holderContext.getString(R.string.qcx_people));

        } else {
            invite_rank_list_other_layout.setVisibility(View.VISIBLE);
            invite_rank_list_me_layout.setVisibility(View.GONE);
            // Same 1-based rank and String conversion as in the self layout.
            adapter_ranking_list_number.setText("" + (params.getPosition() + 1));


            if (TextUtils.isEmpty(money.picture)) {
                Glide.with(holderContext).load(R.mipmap.qcx_user_icon).placeholder(R.mipmap.qcx_user_icon).into(adapter_ranking_list_image);
            } else {
                Glide.with(holderContext).load(money.picture).error(R.mipmap.qcx_user_icon).placeholder(R.mipmap.qcx_user_icon).into(adapter_ranking_list_image);
            }

            adapter_ranking_list_name.setText(money.nickName);

            // Same level mapping as the self layout: -1, 0, then everything else.
            if (money.memberLevel == -1) {
                adapter_ranking_list_level.setText(R.string.inviter_rank_holder_user);
            } else if (money.memberLevel == 0) {
                adapter_ranking_list_level.setText(R.string.inviter_rank_holder_vip);
            } else {
                adapter_ranking_list_level.setText(R.string.inviter_rank_holder_svip);
            }

            // Area code and number are joined with no separator between them.
            adapter_ranking_list_phone.setText(money.phoneArea + money.phone);


            // Converting the count to a String makes sure setText receives text rather than a
            // resource id.
            adapter_ranking_list_friend.setText(money.inviteNum + "");

        }
    }


    @Override
    public void onClick(View view) {
        // Opens the invite list screen with no extras, so the row's data is not passed along.
        switch (view.getId()){
            case R.id.invite_rank_mx_tv:
                ActivityUtils.startActivity(InviteListActivity.class);
                break;
        }
    }
}
