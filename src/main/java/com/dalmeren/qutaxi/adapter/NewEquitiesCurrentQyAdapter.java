/*
 * Shows one benefit per cell with an icon, a name, a divider line and an optional value text. A
 * benefit is styled bright when it is owned and dim when it is not. The view fields live on the
 * adapter itself rather than on a holder. Each convert call re-binds them with ButterKnife to the
 * row being drawn, so they refer to that row only until the next convert.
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
import com.dalmeren.qutaxi.model.bean.EquitiesEntity;

import java.util.List;

public class NewEquitiesCurrentQyAdapter extends SimpleAdapter<EquitiesEntity.BenefitBean> {

    @BindView(R.id.ad_current_qy_image)
    ImageView ad_current_qy_image;
    @BindView(R.id.ad_current_qy_title_tv)
    TextView ad_current_qy_title_tv;
    @BindView(R.id.ad_current_qy_title_line)
    TextView ad_current_qy_title_line;
    @BindView(R.id.ad_current_qy_right_tv)
    TextView ad_current_qy_right_tv;

    /**
     * Used as the Glide request context when loading icons.
     */
    private Context context;
    private List<EquitiesEntity.BenefitBean> beans;

    public NewEquitiesCurrentQyAdapter(Context context, List<EquitiesEntity.BenefitBean> beans) {
        super(context, R.layout.ad_new_equities_current_qy, beans);
        this.context = context;
        this.beans = beans;
    }

    @Override
    protected void convert(BaseViewHolder holder, EquitiesEntity.BenefitBean benefitBean, int position) {
        // Must run before any field is touched. Without it the fields would still point at the
        // views of the previously converted row, or would be null on the first call.
        ButterKnife.bind(this, holder.itemView);
        // Loads benefitBean.icon asynchronously into this row's image view.
        Glide.with(context).load(benefitBean.icon).into(ad_current_qy_image);
        if (benefitBean.own) {
            //已拥有的 白字，亮色
            ad_current_qy_title_tv.setTextColor(Color.parseColor("#FFFFFF"));
            ad_current_qy_title_line.setBackgroundColor(Color.parseColor("#A7B7FF"));
        } else {
            //未拥有的 灰字，暗色
            ad_current_qy_title_tv.setTextColor(Color.parseColor("#999999"));
            ad_current_qy_title_line.setBackgroundColor(Color.parseColor("#33FFFFFF"));
        }

        ad_current_qy_title_tv.setText(benefitBean.benefitName);
        // An empty or null benefitValue hides the right-hand text. Visibility is set in both
        // branches, so a reused row does not keep an old value.
        if (TextUtils.isEmpty(benefitBean.benefitValue)) {
            ad_current_qy_right_tv.setVisibility(View.GONE);
        } else {
            ad_current_qy_right_tv.setVisibility(View.VISIBLE);
            ad_current_qy_right_tv.setText(benefitBean.benefitValue);
        }
    }
}
