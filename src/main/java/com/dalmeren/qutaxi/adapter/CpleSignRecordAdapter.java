/*
 * Renders each sign-in record row with avatar, user name, area code plus phone, a status tag and a
 * message button. The type passed to the constructor styles the status tag the same way for every
 * row. Each convert call first binds the adapter's ButterKnife fields to that row's views and then
 * fills them. Tapping message opens a chat with the row's IM id and installs an image engine that
 * draws this user's avatar as that conversation's portrait.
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.BaseViewHolder;
import com.dalmeren.qutaxi.adapter.city.SimpleAdapter;
import com.dalmeren.qutaxi.im.ImUtils;
import com.dalmeren.qutaxi.model.bean.CpleSignRecordBean;
import com.dalmeren.qutaxi.widget.RoundImageView;

import io.rong.imkit.GlideKitImageEngine;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imlib.model.Message;

import java.util.List;

/**
 * 签到记录
 */
public class CpleSignRecordAdapter extends SimpleAdapter<CpleSignRecordBean.SignRecordListBean> {

    @BindView(R.id.ad_cple_sign_image)
    RoundImageView ad_cple_sign_image;
    @BindView(R.id.ad_cple_sign_title)
    TextView ad_cple_sign_title;
    @BindView(R.id.ad_cple_sign_phone)
    TextView ad_cple_sign_phone;
    @BindView(R.id.ad_cple_sign_type)
    TextView ad_cple_sign_type;
    @BindView(R.id.ad_cple_sign_message)
    TextView ad_cple_sign_message;

    /**
     * List-wide status flag: 1 styles every row as signed in, any other value as not signed in.
     */
    private int type;

    public CpleSignRecordAdapter(Context context, List<CpleSignRecordBean.SignRecordListBean> list, int type) {
        super(context, R.layout.ad_cple_sign_record, list);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, CpleSignRecordBean.SignRecordListBean item, final int position) {
        // The bound fields belong to the adapter, not the holder, so they must be pointed at this
        // row's views before any setText below, or the previous row's views would be written.
        ButterKnife.bind(this, holder.itemView);
        Glide.with(context).load(item.getAvatarUrl()).error(R.mipmap.qcx_user_icon).placeholder(R.mipmap.qcx_user_icon).into(ad_cple_sign_image);
        ad_cple_sign_title.setText(item.getUserName());
        // Area code and number are joined with no separator, for example "+86" and "13800001234"
        // give "+8613800001234"; the same string is passed when opening the chat.
        ad_cple_sign_phone.setText(item.getPhoneArea() + item.getPhone());
        if (type == 1) {
            ad_cple_sign_type.setText(R.string.cple_sign_record_yes);
            ad_cple_sign_type.setTextColor(Color.parseColor("#00BA5D"));
            ad_cple_sign_type.setBackgroundResource(R.drawable.bg_3686ff);
        } else {
            ad_cple_sign_type.setText(R.string.cple_sign_record_no);
            ad_cple_sign_type.setTextColor(Color.parseColor("#7D828C"));
            ad_cple_sign_type.setBackgroundResource(R.drawable.dotted_line_d8d8d8);
        }
        // The listener captures this row's item, so the chat and the portrait both use the record
        // bound here.
        ad_cple_sign_message.setOnClickListener(view -> {
            ImUtils.routeToConversationActivity(context, item.getImId(), item.getPhoneArea() + item.getPhone());
            // The image engine is set globally once the conversation is opened, so portraits for this
            // row's conversation use this row's avatar until another click replaces it.
            RongConfigCenter.featureConfig().setKitImageEngine(new GlideKitImageEngine() {
                @Override
                public void loadConversationPortrait(Context context, String targetId, ImageView imageView, Message message) {
                    // Other conversations keep the engine's default portrait loading.
                    if (!TextUtils.equals(targetId, item.getImId())) {
                        super.loadConversationPortrait(context, targetId, imageView, message);
                        return;
                    }
                    // The avatar is circle-cropped to match the default portraits.
                    Glide.with(imageView).load(item.getAvatarUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
                }
            });
        });
    }
}
