/*
 * Renders the seat tiles of a trip. A tile is an add-seat tile, an empty-seat tile with a delete
 * badge, or a passenger with avatar and phone tail. The tile at selectSeat gets the selected state
 * on its name and label. setSelectSeat does not refresh the list, so the caller must notify the
 * adapter afterwards. Taps on the name act as taps on the whole tile, and taps on the delete badge
 * call driverSetUpdate.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.BaseViewHolder;
import com.dalmeren.qutaxi.adapter.city.SimpleAdapter;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.utils.QuGlideUtils;

import java.util.List;

/**
 * 行程里乘客座位
 */
public class DriverDealPsgSeatAdapter extends SimpleAdapter<CreateTravelBean.RideList> {

    /**
     * Position of the highlighted tile; starts at the first tile.
     */
    private int selectSeat = 0;

    public DriverDealPsgSeatAdapter(Context context, List<CreateTravelBean.RideList> travelWriteBeanList) {
        super(context, R.layout.item_travel_psg_seat, travelWriteBeanList);
    }

    public void setSelectSeat(int position) {
        selectSeat = position;
    }

    @Override
    protected void convert(BaseViewHolder viewHoder, CreateTravelBean.RideList item, int position) {
        // A non-blank wPhone marks either a placeholder tile (add seat or empty seat), matched
        // against the localized strings, or a passenger whose name label shows wPhone.
        if (!StringUtils.isTrimEmpty(item.wPhone)) {
            // Placeholder tiles are recognised by comparing wPhone with the localized strings, so
            // an item built in another locale will not match.
            if (item.wPhone.equals(context.getString(R.string.travel_add_seat))) {
                viewHoder.getImageView(R.id.im_head_delete).setVisibility(View.GONE);
                QuGlideUtils.loadUserHead(R.mipmap.bus_driver_detail_kz_add, viewHoder.getImageView(R.id.iv_head));
                viewHoder.getTextView(R.id.tv_name).setText(item.wPhone);
            } else if (item.wPhone.equals(context.getString(R.string.travel_empty_seat))) {
                viewHoder.getImageView(R.id.im_head_delete).setVisibility(View.VISIBLE);
                QuGlideUtils.loadUserHead(R.mipmap.bus_driver_detail_kz, viewHoder.getImageView(R.id.iv_head));
                viewHoder.getTextView(R.id.tv_name).setText(item.wPhone);
            } else {
                viewHoder.getImageView(R.id.im_head_delete).setVisibility(View.GONE);
                QuGlideUtils.loadUserHead(item.userInfoDTO.avatarUrl, viewHoder.getImageView(R.id.iv_head));
                viewHoder.getTextView(R.id.tv_name).setText(item.wPhone);
            }
        } else {
            // Non-numeric phone text throws here; an empty or non-positive phone leaves this
            // tile's image, name and badge as they were.
            if (!StringUtils.isEmpty(item.userInfoDTO.phone) && Long.parseLong(item.userInfoDTO.phone) > 0) {
                viewHoder.getImageView(R.id.im_head_delete).setVisibility(View.GONE);
                QuGlideUtils.loadUserHead(item.userInfoDTO.avatarUrl, viewHoder.getImageView(R.id.iv_head));
                // Numbers shorter than four digits are shown whole; otherwise the label plus the
                // last four, for example "13912345678" gives the label followed by "5678".
                if (TextUtils.isEmpty("" + item.userInfoDTO.phone) || String.valueOf(item.userInfoDTO.phone).length() < 4) {
                    viewHoder.getTextView(R.id.tv_name).setText("" + item.userInfoDTO.phone);
                } else {
                    viewHoder.getTextView(R.id.tv_name).setText(context.getString(R.string.qcx_wei_number) + String.valueOf(item.userInfoDTO.phone).substring(String.valueOf(item.userInfoDTO.phone).length() - 4, String.valueOf(item.userInfoDTO.phone).length()));
                }
            }
        }
        // Selection is reapplied on every bind, so recycled tiles do not keep a stale highlight.
        if (position == selectSeat) {
            viewHoder.getTextView(R.id.tv_name).setSelected(true);
            viewHoder.getTextView(R.id.tv_label).setSelected(true);
        } else {
            viewHoder.getTextView(R.id.tv_name).setSelected(false);
            viewHoder.getTextView(R.id.tv_label).setSelected(false);
        }
        // Forwards name taps to the item view's own click handler, so the row's click handling
        // also covers the name.
        viewHoder.getTextView(R.id.tv_name).setOnClickListener(view -> viewHoder.itemView.callOnClick());
        // The callback carries no position, so the receiver must work out which seat to change.
        viewHoder.getImageView(R.id.im_head_delete).setOnClickListener(view -> {
            if (listener != null) {
                listener.driverSetUpdate();
            }
        });
    }

    /**
     * Set through setListener, which returns this so the call can be chained after the
     * constructor.
     */
    private driverSetUpdateListener listener;

    public DriverDealPsgSeatAdapter setListener(driverSetUpdateListener listener) {
        this.listener = listener;
        return this;
    }

    public interface driverSetUpdateListener {
        void driverSetUpdate();
    }
}
