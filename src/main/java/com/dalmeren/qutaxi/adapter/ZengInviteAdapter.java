/*
 * Binds each invite row: the avatar is loaded by Glide with the default user icon as placeholder
 * and on error, followed by the user name, phone and inviteDeduction. The view fields belong to
 * the adapter itself rather than to a holder. ButterKnife rebinds them on each convert call to the
 * current row's views, so they point at the row being filled only during that call.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.BaseViewHolder;
import com.dalmeren.qutaxi.adapter.city.SimpleAdapter;
import com.dalmeren.qutaxi.model.bean.ZengInviteBean;
import com.dalmeren.qutaxi.widget.RoundImageView;

import java.util.List;

public class ZengInviteAdapter extends SimpleAdapter<ZengInviteBean.ZengInviteList> {

    @BindView(R.id.ad_zeng_invite_image)
    RoundImageView ad_zeng_invite_image;
    @BindView(R.id.ad_zeng_invite_title)
    TextView ad_zeng_invite_title;
    @BindView(R.id.ad_zeng_invite_phone)
    TextView ad_zeng_invite_phone;
    @BindView(R.id.ad_zeng_invite_number)
    TextView ad_zeng_invite_number;

    public ZengInviteAdapter(Context context, List<ZengInviteBean.ZengInviteList> list) {

        super(context, R.layout.ad_zeng_invite, list);
    }

    /**
     * ButterKnife.bind must run before any field is used, since the fields still point at the
     * previous row's views until it does.
     */
    @Override
    protected void convert(BaseViewHolder viewHolder, ZengInviteBean.ZengInviteList item,int position) {
        //绑定ButterKnife
        ButterKnife.bind(this, viewHolder.itemView);

        Glide.with(context).load(item.avatarUrl)
                .error(R.mipmap.qcx_user_icon)
                .placeholder(R.mipmap.qcx_user_icon)
                .into(ad_zeng_invite_image);

        ad_zeng_invite_title.setText(item.userName);
        // Concatenating with "" turns the value into text; a null reference shows as "null".
        ad_zeng_invite_phone.setText(""+item.phone);
        ad_zeng_invite_number.setText(""+item.inviteDeduction);

    }
}
