/*
 * Fills each activation-detail row with the bind time, an avatar, the user name, and either a
 * log-off label or the last online time. Taps on the message and phone icons are passed to an
 * optional listener along with the row position. On every convert call, the row's views are bound
 * into this adapter's fields with ButterKnife, so the fields always point at the row being filled.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.BaseViewHolder;
import com.dalmeren.qutaxi.adapter.city.SimpleAdapter;
import com.dalmeren.qutaxi.model.bean.ActivateBoxDetailsBean;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.widget.RoundImageView;

import java.util.List;

//激活详情列表
public class ActivateBoxDetailsAdapter extends SimpleAdapter<ActivateBoxDetailsBean.BoxDetails> {

    /**
     * These view fields are reassigned on each convert call; between calls they hold the views of
     * the last bound row.
     */
    @BindView(R.id.activate_box_details_date)
    TextView activate_box_details_date;
    @BindView(R.id.activate_box_details_icon)
    RoundImageView activate_box_details_icon;
    @BindView(R.id.activate_box_details_name)
    TextView activate_box_details_name;
    @BindView(R.id.activate_box_details_hy)
    TextView activate_box_details_hy;
    @BindView(R.id.activate_box_details_im)
    ImageView activate_box_details_im;
    @BindView(R.id.activate_box_details_phone)
    ImageView activate_box_details_phone;
    /**
     * May stay null, in which case icon taps are ignored.
     */
    private TodayInviteOnClickListener todayInviteOnClickListener;

    /**
     * Each row is inflated from item_activate_box_details.
     */
    public ActivateBoxDetailsAdapter(Context context, List<ActivateBoxDetailsBean.BoxDetails> list) {
        super(context, R.layout.item_activate_box_details, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, final ActivateBoxDetailsBean.BoxDetails item, final int position) {

        // Binding is repeated for every row because the target fields belong to the adapter rather
        // than to a holder.
        ButterKnife.bind(this, holder.itemView);

        // bindTime is rendered with the pattern yyyy/MM/dd HH:mm:ss.
        activate_box_details_date.setText(DateUtil.getTimeStr( item.bindTime, "yyyy/MM/dd HH:mm:ss"));
        // An empty or null avatarUrl loads the default user icon. Otherwise the URL is loaded,
        // with the default icon used as placeholder and on error.
        if (TextUtils.isEmpty(item.avatarUrl)){
            ((RequestBuilder) Glide.with(context).load(R.mipmap.qcx_user_icon).placeholder(R.mipmap.qcx_user_icon)).into(activate_box_details_icon);
        }else {
            ((RequestBuilder) Glide.with(context)
                    .load(item.avatarUrl)
                    .error(R.mipmap.qcx_user_icon)
                    .placeholder(R.mipmap.qcx_user_icon))
                    .into(activate_box_details_icon);
        }
        activate_box_details_name.setText(item.userName);
        // A phone value starting with "c_" shows the log-off string; any other value shows the
        // formatted lastOnlineTime.
        if (item.phone.startsWith("c_")){
            activate_box_details_hy.setText(R.string.home_trip_log_off);
        }else {
            activate_box_details_hy.setText(DateUtil.formatTime2String(item.lastOnlineTime));
        }
        // position is captured when the row is bound, so the listener receives the index from that
        // bind.
        activate_box_details_im.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (todayInviteOnClickListener != null) {
                    todayInviteOnClickListener.onMessageClick(position);
                }
            }
        });
        activate_box_details_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (todayInviteOnClickListener != null) {
                    todayInviteOnClickListener.onPhoneClick(position);
                }
            }
        });
    }

    public void setTodayInviteOnClickListener(TodayInviteOnClickListener todayInviteOnClickListener) {
        this.todayInviteOnClickListener = todayInviteOnClickListener;
    }

    /**
     * Callbacks receive the adapter position of the tapped row.
     */
    public interface TodayInviteOnClickListener {

        void onMessageClick(int position);

        void onPhoneClick(int position);

    }
}
