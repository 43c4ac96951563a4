/*
 * Row for one invited friend. It shows the avatar, the name, a line combining an optional
 * verification date with the real-name status, the invite date, an activity text and the cple
 * value. The message and phone buttons forward to the listener. When the friend's phone starts
 * with "c_", the activity text and both buttons show the home_trip_log_off message and no callback
 * is made.
 */
package com.dalmeren.qutaxi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.BaseRecycleViewHolder;
import com.dalmeren.qutaxi.adapter.city.ItemClickListener;
import com.dalmeren.qutaxi.model.bean.InvitePageEntity;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.widget.RoundImageView;

public class ItemInviteFriendViewHolder extends BaseRecycleViewHolder<InvitePageEntity.InvitePeople> {
    private RoundImageView iv_icon;
    private TextView tv_name;
    private TextView tv_describe;
    private TextView tv_date;


    InvitePageEntity.InvitePeople invitePeople;
    private ImageView invite_friend_im, invite_friend_phone;
    private OnClickListener listener;
    private TextView item_invite_hy,item_invite_cple_num;

    public ItemInviteFriendViewHolder(View itemView) {
        super(itemView);
        iv_icon = itemView.findViewById(R.id.item_invite_friend_icon);
        tv_name = itemView.findViewById(R.id.item_invite_friend_name);
        tv_describe = itemView.findViewById(R.id.item_invite_friend_describe);
        tv_date = itemView.findViewById(R.id.item_invite_friend_date);
        invite_friend_im = itemView.findViewById(R.id.invite_friend_im);
        invite_friend_phone = itemView.findViewById(R.id.invite_friend_phone);
        item_invite_hy = itemView.findViewById(R.id.item_invite_hy);
        item_invite_cple_num = itemView.findViewById(R.id.item_invite_cple_num);
    }

    @Override
    public void bindData(InvitePageEntity.InvitePeople data, Params params) {
        invitePeople = data;
        // Glide shows the default icon while loading and whenever the picture fails to load.
        Glide.with(holderContext)
                .load(data.picture)
                .error(R.mipmap.qcx_user_icon)
                .placeholder(R.mipmap.qcx_user_icon)
                .into(iv_icon);
        tv_name.setText(data.name);
        String describeText = "";
        // The date prefix is added only for a non-null, positive timestamp. Its pattern ends in a
        // space, which separates it from the status text that always follows.
        if (data.realAuthenDate != null && data.realAuthenDate > 0) {
            describeText += DateUtil.getTimeStr(data.realAuthenDate, "yyyy.MM.dd ");
        }
        if (data.realStatus) {
            describeText += holderContext.getString(R.string.qcx_real_name_ok);
        } else {
            describeText += holderContext.getString(R.string.qcx_real_name_no);
        }
        tv_describe.setText(describeText);
        // The invite date uses slashes, unlike the dotted date in the describe line.
        tv_date.setText(DateUtil.getTimeStr(data.time, "yyyy/MM/dd"));
        // The "c_" prefix switches the activity text to the log-off string. Otherwise the text is
        // formatted from the same time value as the date.
        if (data.phone.startsWith("c_")){
            item_invite_hy.setText(R.string.home_trip_log_off);
        }else {
            item_invite_hy.setText(DateUtil.formatTime2String(data.time));
        }

        item_invite_cple_num.setText(data.cple);
        // Both button handlers are replaced on every bind and use the data passed to this call, so
        // a recycled row acts on its current friend.
        invite_friend_im.setOnClickListener(v -> {
            if (data.phone.startsWith("c_")){
                ToastUtils.show(R.string.home_trip_log_off);
            }else {
                if (listener != null) {
                    // The second argument is the area code joined directly to the phone number.
                    listener.onMessageClick(data.imId, data.phoneArea + data.phone);
                }
            }

        });
        invite_friend_phone.setOnClickListener(v -> {
            if (data.phone.startsWith("c_")){
                ToastUtils.show(R.string.home_trip_log_off);
            }else{
                if (listener != null) {
                    listener.onPhoneClick(data.phoneArea + data.phone);
                }
            }

        });
    }

    @Override
    public void setHolderListener(ItemClickListener listener) {
        // The listener must implement this holder's OnClickListener for the cast to succeed.
        this.listener = (OnClickListener) listener;
    }


    public interface OnClickListener extends ItemClickListener {

        void onMessageClick(String toId, String toName);

        void onPhoneClick(String phone);
    }

}
