/*
 * Binds one sign-in ranking entry (SignInBean.QuantityRankBean) into a list row that has two
 * layouts: one for the signed-in user's own entry and one for everyone else. The public bindData
 * casts the item, then the private bindData decides which layout to use. It does this by comparing
 * the entry's userId with the profile stored through SpUtils under "Qcx_User_Info", then fills the
 * chosen layout with avatar, name, quantity and a 1-based rank. A listener passed to
 * setHolderListener is kept as the nested OnClickListener. Only the own-entry layout forwards taps
 * on invite_rank_mx_tv to onMyHashrate.
 */
package com.dalmeren.qutaxi.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.BaseRecycleViewHolder;
import com.dalmeren.qutaxi.adapter.city.ItemClickListener;
import com.dalmeren.qutaxi.model.bean.SignInBean;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.widget.RoundImageView;

public class SignInListHolder extends BaseRecycleViewHolder {
    /**
     * Item from the latest bind; null when the cast failed or the item was null, in which case the
     * private bindData returns without touching any view.
     */
    private SignInBean.QuantityRankBean money;
    private TextView adapter_ranking_list_number;
    private RoundImageView adapter_ranking_list_image;
    private TextView adapter_ranking_list_phone;
    private TextView adapter_ranking_list_friend;
    private TextView adapter_ranking_list_name;
    private TextView adapter_ranking_list_level;
    private RelativeLayout invite_rank_list_me_layout;
    private RelativeLayout ad_sign_in_other_layout;
    private RoundImageView invite_rank_circle;
    private TextView invite_rank_name;
    private TextView invite_rank_rank;
    private TextView invite_rank_mx_tv;
    private TextView adapter_sign_in_me_number;

    public SignInListHolder(View view) {
        super(view);
        adapter_ranking_list_number = (TextView) view.findViewById(R.id.adapter_ranking_list_number);
        adapter_ranking_list_image = (RoundImageView) view.findViewById(R.id.adapter_ranking_list_image);
        adapter_ranking_list_phone = (TextView) view.findViewById(R.id.adapter_ranking_list_phone);
        adapter_ranking_list_friend = (TextView) view.findViewById(R.id.adapter_ranking_list_friend);
        adapter_ranking_list_name = (TextView) view.findViewById(R.id.adapter_ranking_list_name);
        adapter_ranking_list_level = (TextView) view.findViewById(R.id.adapter_ranking_list_level);

        invite_rank_list_me_layout = (RelativeLayout) view.findViewById(R.id.invite_rank_list_me_layout);
        ad_sign_in_other_layout = (RelativeLayout) view.findViewById(R.id.ad_sign_in_other_layout);
        invite_rank_circle = (RoundImageView) view.findViewById(R.id.invite_rank_circle);
        invite_rank_name = (TextView) view.findViewById(R.id.invite_rank_name);
        invite_rank_rank = (TextView) view.findViewById(R.id.invite_rank_rank);
        invite_rank_mx_tv = (TextView) view.findViewById(R.id.invite_rank_mx_tv);
        adapter_sign_in_me_number = (TextView) view.findViewById(R.id.adapter_sign_in_me_number);
    }

    @Override
    public void bindData(Object object, Params params) {
        try {
            // A null item casts to null without error; an item of another type throws here, is
            // logged, and leaves money null so the row keeps whatever a previous bind showed.
            money = (SignInBean.QuantityRankBean) object;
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
        // The stored profile is read again on every bind rather than cached, so a change to the
        // saved user is picked up on the next bind.
        UserAllInfoViewBean userInfo = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
        // the current user's own entry uses a separate layout
        if (money.userId == userInfo.userId) {
            invite_rank_list_me_layout.setVisibility(View.VISIBLE);
            ad_sign_in_other_layout.setVisibility(View.GONE);
            //排名
            adapter_sign_in_me_number.setText("" + (params.getPosition() + 1));
            // An empty or null avatar loads the bundled default icon directly; otherwise the URL
            // is loaded with the same icon as placeholder and error image.
            if (TextUtils.isEmpty(money.userAvatar)) {
                Glide.with(this.holderContext).load(R.mipmap.qcx_user_icon)
                        .placeholder(R.mipmap.qcx_user_icon)
                        .into(invite_rank_circle);
            } else {
                Glide.with(this.holderContext).load(money.userAvatar)
                        .error(R.mipmap.qcx_user_icon)
                        .placeholder(R.mipmap.qcx_user_icon)
                        .into(invite_rank_circle);
            }
            //名字
            invite_rank_name.setText(money.userName);
            //奖励
            invite_rank_rank.setText("" + money.quantity);
            // The click handler reads the listener field when tapped, not when bound, so a
            // listener set after binding still receives the callback; with no listener the tap
            // does nothing.
            invite_rank_mx_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onMyHashrate();
                    }
                }
            });

        } else {
            invite_rank_list_me_layout.setVisibility(View.GONE);
            ad_sign_in_other_layout.setVisibility(View.VISIBLE);
            //头像
            if (TextUtils.isEmpty(money.userAvatar)) {
                Glide.with(this.holderContext).load(R.mipmap.qcx_user_icon)
                        .placeholder(R.mipmap.qcx_user_icon)
                        .into(adapter_ranking_list_image);
            } else {
                Glide.with(this.holderContext).load(money.userAvatar)
                        .error(R.mipmap.qcx_user_icon)
                        .placeholder(R.mipmap.qcx_user_icon)
                        .into(adapter_ranking_list_image);
            }
            adapter_ranking_list_name.setText(money.userName);// 名字
            // The level label is hidden in every other-user row.
            adapter_ranking_list_level.setVisibility(View.GONE);
            adapter_ranking_list_phone.setText("" + money.userPhone);
            adapter_ranking_list_friend.setText("" + money.quantity);// 人数
            // Same position-plus-one rank as the own-entry row, e.g. position 4 shows "5".
            adapter_ranking_list_number.setText("" + (params.getPosition() + 1));// 排名
        }
    }

    private OnClickListener listener;

    @Override
    public void setHolderListener(ItemClickListener listener) {
        // Callers must pass an implementation of the nested OnClickListener; any other
        // ItemClickListener makes this cast throw ClassCastException, while null is accepted.
        this.listener = (OnClickListener) listener;
    }

    /**
     * Adds the own-entry callback on top of the base item listener contract.
     */
    public interface OnClickListener extends ItemClickListener {
        void onMyHashrate();
    }
}
