/*
 * Binds one savings product card. It shows the product title, the maximum refund ratio, the period
 * formatted through a day string resource, and the minimum held amount with a unit suffix. A tap
 * on the card or on its item_cple_product_one_ty view sends the bound item to onProductClick. A
 * listener is accepted only if it implements OnItemCPLEProductCLickListener.
 */
package com.dalmeren.qutaxi.adapter;

import android.view.View;
import android.widget.TextView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.BaseRecycleViewHolder;
import com.dalmeren.qutaxi.adapter.city.ItemClickListener;
import com.dalmeren.qutaxi.model.bean.SaveType;

import java.util.Locale;

public class ItemCPLEProductViewHolder extends BaseRecycleViewHolder<SaveType.SaveTypeItem> {
    private OnItemCPLEProductCLickListener listener;
    private SaveType.SaveTypeItem itemData;
    private TextView item_cple_product_one_yield_rate;
    private TextView cple_product_one_title;
    private TextView tv_minSaveNum;
    private TextView item_cple_product_one_period;
    private TextView item_cple_product_one_gao,item_cple_product_one_ty;

    public ItemCPLEProductViewHolder(View itemView) {
        super(itemView);

        item_cple_product_one_yield_rate = itemView.findViewById(R.id.item_cple_product_one_yield_rate);
        cple_product_one_title = itemView.findViewById(R.id.cple_product_one_title);
        tv_minSaveNum = itemView.findViewById(R.id.item_cple_product_one_min_save_num);
        item_cple_product_one_period = itemView.findViewById(R.id.item_cple_product_one_period);
        item_cple_product_one_gao = itemView.findViewById(R.id.item_cple_product_one_gao);
        item_cple_product_one_ty = itemView.findViewById(R.id.item_cple_product_one_ty);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && itemData != null) {
                    listener.onProductClick(itemData);
                }
            }
        });

        // This view forwards the same callback as the whole card, so tapping it acts like tapping
        // the card.
        item_cple_product_one_ty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && itemData != null) {
                    listener.onProductClick(itemData);
                }
            }
        });
    }

    @Override
    public void setHolderListener(ItemClickListener listener) {
        // A listener of any other type is ignored, and the field keeps its previous value, which
        // is null at first.
        if (listener instanceof OnItemCPLEProductCLickListener) {
            this.listener = (OnItemCPLEProductCLickListener) listener;
        }
    }

    @Override
    public void bindData(SaveType.SaveTypeItem itemData, Params params) {
        this.itemData = itemData;
        // A null item clears itemData, so clicks stop firing, but the old texts stay on screen.
        if (itemData != null) {
            cple_product_one_title.setText(itemData.title);
            item_cple_product_one_yield_rate.setText(itemData.maxRefundRatio);
            // The qcx_day resource is used as a format pattern that receives period as its one
            // argument.
            item_cple_product_one_period.setText(String.format(Locale.CHINA, holderContext.getString(R.string.qcx_day), itemData.period));
            // The minimum held value is followed directly by the unit string, with no separator.
            tv_minSaveNum.setText(itemData.minHeld + holderContext.getString(R.string.cple_info_qc));
        }
    }

    public interface OnItemCPLEProductCLickListener extends ItemClickListener {
        void onProductClick(SaveType.SaveTypeItem item);
    }
}
