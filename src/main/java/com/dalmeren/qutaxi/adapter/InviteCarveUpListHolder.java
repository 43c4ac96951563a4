/*
 * Binds one row of an invite ranking list from an InviteFriendBean.InviteCarveUpList entry.
 * bindData(Object, Params) casts the item, then the private bindData compares the entry's uid with
 * the userId of the user stored under "Qcx_User_Info". The current user's own row gets the "me"
 * layout; every other row gets a plain layout with phone and invite count. Both layouts show the
 * rank as the adapter position plus one and load the avatar through Glide, falling back to the
 * default user icon. A click on invite_rank_mx_tv opens MyTodayInviteNumActivity.
 */
package com.dalmeren.qutaxi.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.BaseRecycleViewHolder;
import com.dalmeren.qutaxi.model.bean.InviteFriendBean;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.utils.BigDecimalUtils;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.mine.MyTodayInviteNumActivity;
import com.dalmeren.qutaxi.widget.RoundImageView;
import com.vondear.rxtool.RxTextTool;

public class InviteCarveUpListHolder extends BaseRecycleViewHolder implements View.OnClickListener {

    private TextView adapter_invite_up_number;
    private TextView invite_rank_list_me_number;
    private TextView adapter_invite_up_phone;
    private TextView adapter_invite_up_name;
    private TextView adapter_invite_up_friend;
    private TextView adapter_invite_up_cple;
    private TextView invite_rank_name;
    private TextView invite_rank_member_level;

    private LinearLayout invite_up_name_layout, invite_rank_list_me_layout;
    private TextView invite_rank_rank;
    private TextView invite_rank_mx_tv;

    /**
     * Entry for the row currently bound, replaced on each bind. It is null when the item is of
     * another type, which makes the bind a no-op.
     */
    private InviteFriendBean.InviteCarveUpList money;
    private RoundImageView adapter_invite_up_image, invite_rank_circle;

    public InviteCarveUpListHolder(View itemView) {
        super(itemView);

        adapter_invite_up_number = (TextView) itemView.findViewById(R.id.adapter_invite_up_number);
        invite_rank_list_me_number = (TextView) itemView.findViewById(R.id.invite_rank_list_me_number);
        adapter_invite_up_image = (RoundImageView) itemView.findViewById(R.id.adapter_invite_up_image);
        adapter_invite_up_phone = (TextView) itemView.findViewById(R.id.adapter_invite_up_phone);
        adapter_invite_up_friend = (TextView) itemView.findViewById(R.id.adapter_invite_up_friend);
        adapter_invite_up_name = (TextView) itemView.findViewById(R.id.adapter_invite_up_name);
        adapter_invite_up_cple = (TextView) itemView.findViewById(R.id.adapter_invite_up_cple);
        invite_up_name_layout = (LinearLayout) itemView.findViewById(R.id.invite_up_name_layout);
        invite_rank_list_me_layout = (LinearLayout) itemView.findViewById(R.id.invite_rank_list_me_layout);
        invite_rank_circle = (RoundImageView) itemView.findViewById(R.id.invite_rank_circle);
        invite_rank_name = (TextView) itemView.findViewById(R.id.invite_rank_name);
        invite_rank_member_level = (TextView) itemView.findViewById(R.id.invite_rank_member_level);
        invite_rank_rank = (TextView) itemView.findViewById(R.id.invite_rank_rank);
        invite_rank_mx_tv = (TextView) itemView.findViewById(R.id.invite_rank_mx_tv);
        // Registered once in the constructor because the click target does not depend on the bound
        // data.
        invite_rank_mx_tv.setOnClickListener(this);
    }

    @Override
    public void bindData(Object o, Params params) {
        try{
            // Another item type throws ClassCastException here; it is caught and logged, and money
            // becomes null.
            this.money = (InviteFriendBean.InviteCarveUpList) o;
        }catch (Exception e){
            e.printStackTrace();
            money = null;
        }
        bindData(params);
    }

    private void bindData(Params params){
        // With no entry the views are left untouched, so a recycled holder keeps whatever it
        // showed before.
        if(money==null) return;
        UserAllInfoViewBean user = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
        // Each branch sets both layouts' visibility, because a recycled holder may last have shown
        // the other layout.
        if(money.uid == user.userId){
            invite_up_name_layout.setVisibility(View.GONE);
            invite_rank_list_me_layout.setVisibility(View.VISIBLE);
            // Rank is 1-based, so position 0 shows "1".
            invite_rank_list_me_number.setText((""+(params.getPosition()+1)));

            // A null or empty URL loads the default icon directly; a non-empty one falls back to
            // that icon through error() if loading fails.
            if(!TextUtils.isEmpty(money.avatarUrl)){
                Glide.with(holderContext).load(money.avatarUrl).error(R.mipmap.qcx_user_icon).placeholder(R.mipmap.qcx_user_icon)
                        .into(invite_rank_circle);
            }else{
                Glide.with(holderContext).load(R.mipmap.qcx_user_icon).placeholder(R.mipmap.qcx_user_icon)
                        .into(invite_rank_circle);
            }

            invite_rank_name.setText(money.userName);
            // The amount is concatenated as it is; only the plain row passes maybeCple through
            // BigDecimalUtils.doubleTrans2.
            invite_rank_member_level.setText(holderContext.getString(R.string.invite_holder_estimate)+money.maybeCple+holderContext.getString(R.string.invite_holder_cple));
            invite_rank_rank.setText(holderContext.getString(R.string.invite_holder_day)+money.myInvitationRealCount+holderContext.getString(R.string.qcx_people));
        }else{
            invite_up_name_layout.setVisibility(View.VISIBLE);
            invite_rank_list_me_layout.setVisibility(View.GONE);
            adapter_invite_up_number.setText((""+(params.getPosition()+1)));

            if(!TextUtils.isEmpty(money.avatarUrl)){
                Glide.with(holderContext).load(money.avatarUrl).error(R.mipmap.qcx_user_icon).placeholder(R.mipmap.qcx_user_icon)
                        .into(adapter_invite_up_image);
            }else{
                Glide.with(holderContext).load(R.mipmap.qcx_user_icon).placeholder(R.mipmap.qcx_user_icon)
                        .into(adapter_invite_up_image);
            }

            adapter_invite_up_name.setText(money.userName);
            // Area code and number are joined with no separator.
            adapter_invite_up_phone.setText(money.phoneArea+money.phone);
            adapter_invite_up_friend.setText(""+money.myInvitationRealCount);

            // Two-colour text: the prefix gets the first colour, and the formatted amount plus
            // unit, added by append, gets the second.
            RxTextTool.getBuilder(holderContext.getString(R.string.invite_holder_estimate))
                    .setForegroundColor(Color.parseColor("#7D828C"))
                    .append(BigDecimalUtils.doubleTrans2(money.maybeCple)+holderContext.getString(R.string.invite_holder_cple))
                    .setForegroundColor(Color.parseColor("#FF7033"))
                    .into(adapter_invite_up_cple);
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // This is the only view that registers this holder as its click listener.
        if(id == R.id.invite_rank_mx_tv){
            ActivityUtils.startActivity(MyTodayInviteNumActivity.class);
        }
    }

}
