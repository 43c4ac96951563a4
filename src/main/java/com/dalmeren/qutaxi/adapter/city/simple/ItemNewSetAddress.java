/*
 * Binds a row that hides its home-and-company layout and its divider view, leaving only the
 * select-point-on-map entry. A tap on that entry goes to an ItemNewSetAddressClickListener set
 * through setHolderListener.
 */
package com.dalmeren.qutaxi.adapter.city.simple;

import android.view.View;
import android.widget.LinearLayout;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.BaseRecycleViewHolder;
import com.dalmeren.qutaxi.adapter.city.ItemClickListener;
import com.dalmeren.qutaxi.model.bean.HomeAndCompanyEntity;

public class ItemNewSetAddress extends BaseRecycleViewHolder<HomeAndCompanyEntity> implements View.OnClickListener {

    private LinearLayout item_home_and_company_layout;
    private View v_selectpoint;
    private ItemNewSetAddressClickListener listener;
    private View item_home_and_company_view;

    public ItemNewSetAddress(View itemview) {
        super(itemview);
        item_home_and_company_layout = itemview.findViewById(R.id.item_home_and_company_layout);
        item_home_and_company_view = itemview.findViewById(R.id.item_home_and_company_view);
        v_selectpoint = itemview.findViewById(R.id.select_point_on_map);
        // Only the select-point view gets a click handler; the other two views are just hidden.
        v_selectpoint.setOnClickListener(this);
    }

    @Override
    public void setHolderListener(ItemClickListener itemClickListener) {
        // Throws ClassCastException if the given listener is not an
        // ItemNewSetAddressClickListener.
        listener = (ItemNewSetAddressClickListener) itemClickListener;
    }

    @Override
    public void bindData(HomeAndCompanyEntity entity, Params params) {
        // The entity is ignored, and every bind hides the same two views.
        item_home_and_company_layout.setVisibility(View.GONE);
        item_home_and_company_view.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_point_on_map:
                // Taps made before setHolderListener has run are dropped.
                if (listener != null) {
                    listener.onSelectPointOnMap();
                }
                break;
        }
    }
}
