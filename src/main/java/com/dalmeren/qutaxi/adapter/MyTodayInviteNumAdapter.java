/*
 * Shows the users invited today, each with a verification badge, avatar, user name, masked phone,
 * and message and call buttons. SimpleAdapter inflates ad_today_invite and calls convert for each
 * row. convert first points the @BindView fields at that row's views through ButterKnife, so the
 * fields hold the row being converted and only make sense inside convert. Button taps pass the row
 * position to the TodayInviteOnClickListener when one is set.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.BaseViewHolder;
import com.dalmeren.qutaxi.adapter.city.SimpleAdapter;
import com.dalmeren.qutaxi.model.bean.MyTodayInviteBean;
import com.dalmeren.qutaxi.widget.RoundImageView;

import java.util.List;

public class MyTodayInviteNumAdapter extends SimpleAdapter<MyTodayInviteBean.UserAllInfoViewBean> {
    /**
     * These fields are reassigned on every convert, so they hold the views of the row bound last,
     * not of any fixed row.
     */
    @BindView(R.id.ad_today_invite_phone_tv)
    TextView ad_today_invite_phone_tv;

    @BindView(R.id.ad_today_invite_type)
    TextView ad_today_invite_type;
    @BindView(R.id.ad_today_invite_image)
    RoundImageView ad_today_invite_image;
    @BindView(R.id.ad_today_invite_title)
    TextView ad_today_invite_title;
    @BindView(R.id.ad_today_invite_im)
    ImageView ad_today_invite_im;
    @BindView(R.id.ad_today_invite_phone)
    ImageView ad_today_invite_phone;

    private TodayInviteOnClickListener todayInviteOnClickListener;

    public MyTodayInviteNumAdapter(Context context, List<MyTodayInviteBean.UserAllInfoViewBean> list) {
        super(context, R.layout.ad_today_invite, list);
    }


    @Override
    protected void convert(BaseViewHolder holder,
                           final MyTodayInviteBean.UserAllInfoViewBean item, final int position) {

        // Must run before the fields are used below, or they would still refer to the previous
        // row's views.
        ButterKnife.bind(this, holder.itemView);
        // isAuth sets text, colour and background together, so a recycled row's badge is fully
        // overwritten in either case.
        if (item.isAuth) {
            ad_today_invite_type.setText(R.string.invite_real_name_ok);
            ad_today_invite_type.setTextColor(Color.parseColor("#00BA5D"));
            ad_today_invite_type.
                    setBackgroundResource(R.drawable.bg_ffb637_4);
        } else {
            ad_today_invite_type.setText(R.string.invite_real_name_no);
            ad_today_invite_type.setTextColor(Color.parseColor("#FF404C"));
            ad_today_invite_type.setBackgroundResource(R.drawable.bg_b5b5b5_4);
        }
        // An empty or null avatarUrl loads the default icon directly; otherwise the URL is loaded,
        // with the same icon while loading and on error.
        if (TextUtils.isEmpty(item.avatarUrl)) {
            Glide.with(context).load(R.mipmap.qcx_user_icon)
                    .placeholder(R.mipmap.qcx_user_icon).into(ad_today_invite_image);
        } else {
            Glide.with(context).load(item.avatarUrl).
                    error(R.mipmap.qcx_user_icon).placeholder(R.mipmap.qcx_user_icon).into(ad_today_invite_image);
        }


        ad_today_invite_title.setText(item.userName);

        // An empty phone clears the text, so a recycled row does not keep a previous row's
        // number.
        if (!TextUtils.isEmpty(item.phone)) {
            try {
                // Keeps the first three characters and everything from index 7, replacing indexes
                // 3 to 6 with four asterisks, so "12345678901" becomes "123****8901". A phone
                // shorter than 7 characters makes substring throw, and the catch shows it
                // unmasked.
                String phoneStr = item.phone.substring(0, 3) + "****" + item.phone.substring(7, item.phone.length());
                ad_today_invite_phone_tv.setText(phoneStr);
            } catch (Exception e) {
                e.printStackTrace();

                ad_today_invite_phone_tv.setText(item.phone);

            }

        } else {
            ad_today_invite_phone_tv.setText("");
        }

        // The click handlers capture the position of this convert call.
        ad_today_invite_im.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (todayInviteOnClickListener != null) {
                    todayInviteOnClickListener.onMessageClick(position);
                }
            }
        });
        ad_today_invite_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (todayInviteOnClickListener != null) {
                    todayInviteOnClickListener.onPhoneClick(position);
                }
            }
        });
    }

    /**
     * One listener serves all rows; it can be set after rows are bound, since each click reads the
     * field when tapped.
     */
    public void setTodayInviteOnClickListener(TodayInviteOnClickListener todayInviteOnClickListener) {
        this.todayInviteOnClickListener = todayInviteOnClickListener;
    }

    public interface TodayInviteOnClickListener {
        void onPhoneClick(int position);

        void onMessageClick(int position);
    }

}
