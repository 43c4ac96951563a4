/*
 * Renders sign-in day items with the ad_sign_in_top_list_new layout through SimpleAdapter. Each
 * convert rebinds the adapter's two view fields to the current row, then shows a signed or
 * unsigned image and a caption only at positions 0 and 7.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.BaseViewHolder;
import com.dalmeren.qutaxi.adapter.city.SimpleAdapter;
import com.dalmeren.qutaxi.model.bean.SignInBean;

import java.util.List;

public class SignInTopHorizontalListNewAdapter extends SimpleAdapter<SignInBean.SigninDayInfo> {
    @BindView(R.id.sign_day_image)
    ImageView sign_day_image;
    @BindView(R.id.sign_xq_tv)
    TextView sign_xq_tv;

    private List<SignInBean.SigninDayInfo> city;

    public SignInTopHorizontalListNewAdapter(Context context, List<SignInBean.SigninDayInfo> city) {
        super(context, R.layout.ad_sign_in_top_list_new, city);
        this.city = city;
    }

    @Override
    protected void convert(BaseViewHolder holder, SignInBean.SigninDayInfo item, int position) {
        // Rebinding repoints the adapter-level fields to this row's views; without it they would
        // still refer to the previously converted row.
        ButterKnife.bind(this, holder.itemView);
        // isSignin picks sign_in_img, otherwise sign_in_logo.
        if (item.isSignin) {
            sign_day_image.setImageResource(R.mipmap.sign_in_img);
        } else {
            sign_day_image.setImageResource(R.mipmap.sign_in_logo);
        }
        // Visibility is set in every branch because rows are recycled: position 0 shows
        // qcx_up_one, position 7 shows qcx_down_one, and any other position, e.g. 3, hides the
        // caption.
        if (position == 0) {
            sign_xq_tv.setVisibility(View.VISIBLE);
            sign_xq_tv.setText(R.string.qcx_up_one);
        } else if (position == 7) {
            sign_xq_tv.setVisibility(View.VISIBLE);
            sign_xq_tv.setText(R.string.qcx_down_one);
        } else {
            sign_xq_tv.setVisibility(View.GONE);
        }
    }

    OnHorizontalListClickListener horizontalListClickListener;

    public void setOnHorizontalClickListener(OnHorizontalListClickListener horizontalListClickListener) {
        this.horizontalListClickListener = horizontalListClickListener;
    }

    public interface OnHorizontalListClickListener {
        void onHorizontalItemClick(SignInBean.SigninDayInfo selectInfo, int position);
    }

}
