/*
 * Renders one search suggestion or history entry, a CityAddressLatLngEntity, as a title, a
 * description and an icon, and reports taps to an ItemSearchAddressTipClickListener2. bindData
 * stores the entry in tip and onClick reads it, so both callbacks fire only after a bind has
 * succeeded and a listener has been set. History entries get a history icon and no title
 * highlight. Suggestions get a detail icon and, when the typed text occurs in the address, that
 * text is shown bold in black.
 */
package com.dalmeren.qutaxi.adapter.city.simple;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.BaseRecycleViewHolder;
import com.dalmeren.qutaxi.adapter.city.ItemClickListener;
import com.dalmeren.qutaxi.model.bean.CityAddressLatLngEntity;
import com.vondear.rxtool.RxTextTool;

public class ItemSearchAddressTipViewHolder2 extends BaseRecycleViewHolder implements View.OnClickListener {

    private static final String TAG = "ItemSearchAddressTipVie";
    private TextView itemCheckAddressTitle;
    private TextView itemCheckAddressDesc;
    private ImageView itemCheckAddressImg;
    private ItemSearchAddressTipClickListener2 listener;
    /**
     * Entry from the last bind, or null after a bind that threw.
     */
    private CityAddressLatLngEntity tip;
    private View v_data, v_clear;

    public ItemSearchAddressTipViewHolder2(View itemview) {
        super(itemview);
        itemCheckAddressTitle = itemview.findViewById(R.id.item_check_address_title);
        itemCheckAddressDesc = itemview.findViewById(R.id.item_check_address_desc);
        itemCheckAddressImg = itemview.findViewById(R.id.item_check_address_img);
        v_data = itemview.findViewById(R.id.item_check_address_data);
        v_clear = itemview.findViewById(R.id.item_check_address_clear);
        v_data.setOnClickListener(this);
        v_clear.setOnClickListener(this);
    }

    @Override
    public void setHolderListener(ItemClickListener itemClickListener) {
        // Throws ClassCastException if the listener is not an ItemSearchAddressTipClickListener2.
        listener = (ItemSearchAddressTipClickListener2) itemClickListener;
    }

    @Override
    public void bindData(Object entity, Params params) {
        try {
            // A null or wrongly typed entity throws here or below, and the catch then clears tip.
            tip = (CityAddressLatLngEntity) entity;
            itemCheckAddressDesc.setVisibility(View.VISIBLE);
            if (tip.isHistory()) {
                // Plain city followed by address when the entry is in the current city or has no
                // city. Otherwise the city is set in blue and bold before the address is appended.
                if (tip.isCurrentCity() || StringUtils.isEmpty(tip.getCity())) {
                    itemCheckAddressDesc.setText(
                            (StringUtils.isEmpty(tip.getCity()) ? "" : tip.getCity()) + tip.getAddress());
                } else {
                    RxTextTool.getBuilder(StringUtils.isEmpty(tip.getCity()) ? "" : tip.getCity())
                            .setForegroundColor(Color.parseColor("#2D85F0"))
                            .setBold()
                            .append(tip.getAddress())
                            .into(itemCheckAddressDesc);
                }
                itemCheckAddressImg.setImageResource(R.mipmap.icon_history);
            } else {
                if (tip.isCurrentCity()) {
                    // Suggestions also put the district between city and address, with the same
                    // blue bold city when outside the current city.
                    itemCheckAddressDesc.setText(tip.getCity() + tip.getDistrict() + tip.getAddress());
                } else {
                    RxTextTool.getBuilder(tip.getCity())
                            .setForegroundColor(Color.parseColor("#2D85F0"))
                            .setBold()
                            .append(tip.getDistrict())
                            .append(tip.getAddress())
                            .into(itemCheckAddressDesc);
                }
                itemCheckAddressImg.setImageResource(R.mipmap.icon_address_detail);
            }
            // Highlight the searched text inside the address title
            if (!tip.isHistory() && !StringUtils.isTrimEmpty(tip.getSearchFont()) && tip.getAddress().contains(tip.getSearchFont())) {
                int startInt = tip.getAddress().indexOf(tip.getSearchFont());
                String startStr = tip.getAddress().substring(0, startInt);
                String endStr = tip.getAddress().substring(startInt + tip.getSearchFont().length());
                Log.e(TAG, "bindData: " + startInt + "..." + startStr + "..." + endStr);
                // The color and bold calls are chained right after the search text is appended, so
                // they style that middle part.
                RxTextTool.getBuilder(startStr)
                        .append(tip.getSearchFont())
                        .setForegroundColor(Color.parseColor("#000000"))
                        .setBold()
                        .append(endStr)
                        .into(itemCheckAddressTitle);
            } else {
                // History entries, blank search text or no match show the address unstyled.
                itemCheckAddressTitle.setText(tip.getAddress());
            }
        } catch (Exception e) {
            e.printStackTrace();
            tip = null;
            Log.e("ljj", e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_check_address_data:
                if (listener != null && tip != null) {
                    listener.onAddressClick(tip);
                }
                break;
            case R.id.item_check_address_clear:
                // Clear is reported only after a successful bind, even though the callback carries
                // no entry.
                if (listener != null && tip != null) {
                    listener.onClearClick();
                }
                break;
        }
    }
}
