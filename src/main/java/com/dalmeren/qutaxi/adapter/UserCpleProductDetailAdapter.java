/*
 * Binds each sign-in record to one row of the item_user_cple_prodct_detail_sign layout inside a
 * SimpleAdapter list. On every convert call, ButterKnife first rebinds the adapter's own view
 * fields to the row being drawn. The method then sets the today marker, a day label, and either
 * the counts or a dotted placeholder. Because of this, the fields point only at the last row bound
 * and hold meaningful views only during convert.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.BaseViewHolder;
import com.dalmeren.qutaxi.adapter.city.SimpleAdapter;
import com.dalmeren.qutaxi.model.bean.USerCpleProductDetailBean;

import java.util.List;

public class UserCpleProductDetailAdapter extends SimpleAdapter<USerCpleProductDetailBean.SignInRecordBean> {
    private Context context;
    private List<USerCpleProductDetailBean.SignInRecordBean> city;
    @BindView(R.id.item_cple_detail_sign_num)
    TextView item_cple_detail_sign_num;
    @BindView(R.id.item_cple_detail_sign_effective_num)
    TextView item_cple_detail_sign_effective_num;
    @BindView(R.id.item_cple_detail_sign_data)
    TextView item_cple_detail_sign_data;
    @BindView(R.id.item_cple_detail_sign_today)
    ImageView item_cple_detail_sign_today;
    @BindView(R.id.item_cple_detail_sign_relative)
    RelativeLayout item_cple_detail_sign_relative;
    public UserCpleProductDetailAdapter(Context context, List<USerCpleProductDetailBean.SignInRecordBean> city) {
        super(context, R.layout.item_user_cple_prodct_detail_sign, city);
        this.context = context;
        this.city = city;
    }

    @Override
    protected void convert(BaseViewHolder holder, USerCpleProductDetailBean.SignInRecordBean country, int position) {
        // This must run first: it reassigns the fields below to this row's views, and without it
        // they would still point at the previous row's views.
        ButterKnife.bind(this, holder.itemView);
        if (country.isToday) {
            item_cple_detail_sign_today.setVisibility(View.VISIBLE);
        } else {
            item_cple_detail_sign_today.setVisibility(View.GONE);
        }

        // The first row shows the record's own dateStr plus qcx_cr in green. Later rows show a day
        // number in grey instead; for example, position 2 gives qcx_di + 3 + qcx_tian_tv.
        if (position == 0) {
            item_cple_detail_sign_data.setTextColor(Color.parseColor("#00BA5D"));
            item_cple_detail_sign_data.setText(country.dateStr + context.getString(R.string.qcx_cr));
        } else {
            item_cple_detail_sign_data.setTextColor(Color.parseColor("#7D828C"));
            item_cple_detail_sign_data.setText(context.getString(R.string.qcx_di) + (position + 1) + context.getString(R.string.qcx_tian_tv));
        }
        // INVISIBLE rather than GONE keeps the space of the count views, so hidden and shown rows
        // keep the same layout while the background switches between the dotted and bg_3686ff
        // drawables.
        if (!country.isShow) {
            item_cple_detail_sign_num.setVisibility(View.INVISIBLE);
            item_cple_detail_sign_effective_num.setVisibility(View.INVISIBLE);
            item_cple_detail_sign_relative.setBackgroundResource(R.drawable.dotted_line_d8d8d8);
        } else {
            item_cple_detail_sign_num.setVisibility(View.VISIBLE);
            item_cple_detail_sign_effective_num.setVisibility(View.VISIBLE);
            // The counts are split across two views; for example, completedNum 3 and invitedNum 5
            // show as "3/" and "5".
            item_cple_detail_sign_num.setText(country.completedNum + "/");
            item_cple_detail_sign_effective_num.setText(country.invitedNum + "");
            item_cple_detail_sign_relative.setBackgroundResource(R.drawable.bg_3686ff);

        }
    }
}
