/*
 * Shows one user CPLE product row (title, expiry date with a suffix, saved amount and maximum
 * refund, both formatted to two places) and passes the last bound item to the listener when the
 * row is tapped.
 */
package com.dalmeren.qutaxi.adapter;

import android.view.View;
import android.widget.TextView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.BaseRecycleViewHolder;
import com.dalmeren.qutaxi.adapter.city.ItemClickListener;
import com.dalmeren.qutaxi.model.bean.UserCpleProductsBean;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;

/**
 * 用户CPLE 表
 */

public class ItemUserCPLEProductViewHolder extends BaseRecycleViewHolder<UserCpleProductsBean.UserCpleProductsItem> {
    private TextView tv_productName;
    private TextView tv_cpleNum;
    private TextView tv_endTime;
    private TextView tv_earnings;
    private TextView item_user_cple_product_gao;

    /**
     * The item from the latest bindData, read by the row click handler so a recycled row reports
     * its current item.
     */
    private UserCpleProductsBean.UserCpleProductsItem data;

    public ItemUserCPLEProductViewHolder(View itemView) {
        super(itemView);
        tv_productName = itemView.findViewById(R.id.item_user_cple_product_name);
        tv_endTime = itemView.findViewById(R.id.item_user_cple_product_end_time);
        tv_cpleNum = itemView.findViewById(R.id.item_user_cple_product_cple_num);
        tv_earnings = itemView.findViewById(R.id.item_user_cple_product_earnings);
        item_user_cple_product_gao = itemView.findViewById(R.id.item_user_cple_product_gao);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping before the first bind, or with no matching listener set, does nothing.
                if (listener != null && data != null)
                    listener.onClick(data);
            }
        });
    }

    @Override
    public void setHolderListener(ItemClickListener listener) {
        // Listeners of any other type, and null, fail the instanceof test and leave any earlier
        // listener in place.
        if (listener instanceof OnItemUserCPLEProductClickListener) {
            this.listener = (OnItemUserCPLEProductClickListener) listener;
        }
    }

    private OnItemUserCPLEProductClickListener listener;

    @Override
    public void bindData(UserCpleProductsBean.UserCpleProductsItem data, Params params) {
        this.data = data;
        tv_productName.setText(data.title);
        // expireTime is rendered as a yyyy-MM-dd date, then the user_cple_dq string is appended.
        String dq = DateUtil.getTimeStr(data.expireTime, "yyyy-MM-dd");
        tv_endTime.setText(dq+holderContext.getString(R.string.user_cple_dq));
        tv_cpleNum.setText(CommonUtil.formatPrice(data.saveCple,2));
        tv_earnings.setText(CommonUtil.formatPrice(data.maxRefundCple,2));
    }

    public interface OnItemUserCPLEProductClickListener extends ItemClickListener {
        void onClick(UserCpleProductsBean.UserCpleProductsItem bean);
    }
}
