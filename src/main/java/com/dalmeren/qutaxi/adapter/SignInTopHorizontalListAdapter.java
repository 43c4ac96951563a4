/*
 * Turns a list of SignInBean.SigninDayInfo into horizontal day cards using the ad_sign_in_top_list
 * layout through SimpleAdapter. For each item, convert first binds this adapter's own view fields
 * to the current row with ButterKnife, so those fields always point at the last row converted. It
 * then colours the card by isSignin and shows the reward as "+quantity". Positions 0–6 get day
 * labels, and the card whose label equals the seventh-day string gets its own icon.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.BaseViewHolder;
import com.dalmeren.qutaxi.adapter.city.SimpleAdapter;
import com.dalmeren.qutaxi.model.bean.SignInBean;

import java.util.List;

public class SignInTopHorizontalListAdapter extends SimpleAdapter<SignInBean.SigninDayInfo> {
    @BindView(R.id.sign_day_image)
    ImageView sign_day_image;
    @BindView(R.id.sign_xq_tv)
    TextView sign_xq_tv;
    @BindView(R.id.sign_day_tv)
    TextView sign_day_tv;
    @BindView(R.id.sign_list_layout)
    LinearLayout sign_list_layout;

    private List<SignInBean.SigninDayInfo> city;

    public SignInTopHorizontalListAdapter(Context context, List<SignInBean.SigninDayInfo> city) {
        super(context, R.layout.ad_sign_in_top_list, city);
        this.city = city;
    }

    @Override
    protected void convert(BaseViewHolder holder, SignInBean.SigninDayInfo item, int position) {
        // The annotated fields live on the adapter, so each convert rebinds them to this row's
        // views before any are used; the returned Unbinder is discarded.
        ButterKnife.bind(this, holder.itemView);
        // signed-in days are highlighted
        if (item.isSignin) {
            sign_list_layout.setBackgroundResource(R.drawable.bg_fff433_8);
            sign_day_tv.setTextColor(Color.parseColor("#000000"));
            sign_xq_tv.setTextColor(Color.parseColor("#000000"));
        } else {
            sign_list_layout.setBackgroundResource(R.drawable.bg_4945ef_8);
            sign_day_tv.setTextColor(Color.parseColor("#FFFFFF"));
            sign_xq_tv.setTextColor(Color.parseColor("#FFFFFF"));
        }
        // A quantity of 5 shows "+5".
        sign_day_tv.setText("+" + item.quantity);
        // Only positions 0–6 get a day label; at position 7 or beyond no label is set and a
        // recycled view keeps its previous text.
        if (position == 0) {
            sign_xq_tv.setText(R.string.qcx_one_day);
        } else if (position == 1) {
            sign_xq_tv.setText(R.string.qcx_two_day);
        } else if (position == 2) {
            sign_xq_tv.setText(R.string.qcx_three_day);
        } else if (position == 3) {
            sign_xq_tv.setText(R.string.qcx_four_day);
        } else if (position == 4) {
            sign_xq_tv.setText(R.string.qcx_five_day);
        } else if (position == 5) {
            sign_xq_tv.setText(R.string.qcx_six_day);
        } else if (position == 6) {
            sign_xq_tv.setText(R.string.qcx_seven_day);
        }
        // The icon is chosen from the label text, so position 6 gets sign_top_lw and positions 0–5
        // get sign_top_qz.
        if (context.getString(R.string.qcx_seven_day).equals(sign_xq_tv.getText().toString().trim())) {
            sign_day_image.setImageResource(R.mipmap.sign_top_lw);
        } else {
            sign_day_image.setImageResource(R.mipmap.sign_top_qz);
        }
    }

    OnHorizontalListClickListener horizontalListClickListener;

    public void setOnHorizontalClickListener(OnHorizontalListClickListener horizontalListClickListener) {
        this.horizontalListClickListener = horizontalListClickListener;
    }

    /**
     * Callback carrying the day item and its list position.
     */
    public interface OnHorizontalListClickListener {
        void onHorizontalItemClick(SignInBean.SigninDayInfo selectInfo, int position);
    }

}
