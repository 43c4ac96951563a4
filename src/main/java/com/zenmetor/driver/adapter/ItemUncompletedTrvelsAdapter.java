/*
 * Lists travels that are not yet completed, one row per item, showing start and end address, start
 * time, price per seat and seat icons. setData swaps in a new list and refreshes. getView recycles
 * rows through a ViewHolder kept in the view tag. showView binds the item and wires the row's
 * detail and delete areas to the OnItemClickListener by travel id.
 */
package com.zenmetor.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmetor.driver.R;
import com.zenmetor.driver.entity.UncompletedTravelsEntity;
import com.zenmetor.driver.util.CommonUtil;
import com.zenmetor.driver.util.ShowSeatsUtil;

import java.util.ArrayList;
import java.util.List;

public class ItemUncompletedTrvelsAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private OnItemClickListener listener;
    private List<UncompletedTravelsEntity.UncompletedTravelsItemEntity> data;

    public ItemUncompletedTrvelsAdapter(Context context, OnItemClickListener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
        // Starts empty so getCount returns 0 before setData is called.
        data = new ArrayList();
    }

    public void setData(List<UncompletedTravelsEntity.UncompletedTravelsItemEntity> data) {
        if (data == null) {
            // A null argument installs a fresh empty list instead of clearing the old one, so a
            // list the caller passed earlier is left untouched.
            this.data = new ArrayList();
        } else {
            this.data = data;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public UncompletedTravelsEntity.UncompletedTravelsItemEntity getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id.
        return i;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        ViewHolder viewHolder;
        // Reuses the ViewHolder stored in a recycled row's tag, so child lookups happen only at
        // inflation.
        if (v == null) {
            v = inflater.inflate(R.layout.item_driver_uncompleted_travels, parent, false);
            viewHolder = new ViewHolder(v);
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag();
        }
        viewHolder.showView(data.get(position));
        return v;
    }

    /**
     * An inner class so the lambdas in showView can read the adapter's listener field.
     */
    protected class ViewHolder {
        private View v_travelDetail, v_del;
        private TextView tv_startAddress, tv_endAddress, tv_time, tv_price;
        private ImageView seat_1, seat_2, seat_3, seat_4;

        public ViewHolder(View v) {
            v_travelDetail = v.findViewById(R.id.content_gneral_travel_detail_view);
            v_del = v.findViewById(R.id.content_gneral_travel_detail_del);
            tv_startAddress = (TextView) v.findViewById(R.id.content_gneral_travel_detail_startAddress);
            tv_endAddress = (TextView) v.findViewById(R.id.content_gneral_travel_detail_endAddress);
            tv_time = (TextView) v.findViewById(R.id.content_gneral_travel_detail_time);
            tv_price = (TextView) v.findViewById(R.id.content_gneral_travel_detail_price);
            seat_1 = (ImageView) v.findViewById(R.id.content_gneral_travel_detail_seat1);
            seat_2 = (ImageView) v.findViewById(R.id.content_gneral_travel_detail_seat2);
            seat_3 = (ImageView) v.findViewById(R.id.content_gneral_travel_detail_seat3);
            seat_4 = (ImageView) v.findViewById(R.id.content_gneral_travel_detail_seat4);
        }

        private void showView(final UncompletedTravelsEntity.UncompletedTravelsItemEntity entity) {
            // Listeners are reset on every bind so a recycled row acts on the current entity's
            // travel id. The listener is checked for null at click time, so without one the areas
            // stay clickable but do nothing.
            v_travelDetail.setOnClickListener((View v) -> {
                if (listener != null) {
                    listener.click(entity.getTravelId());
                }
            });
            v_del.setOnClickListener((View v) -> {
                if (listener != null) {
                    listener.onDelete(entity.getTravelId());
                }
            });
            tv_startAddress.setText(entity.getStartAddress());
            tv_endAddress.setText(entity.getEndAddress());
            // The formatted price gets 元/位 appended.
            tv_price.setText(CommonUtil.formatPrice(entity.getTravelPrice()).concat("元/位"));
            tv_time.setText(entity.getStartTime());
            // The row has only four seat images, so null is passed for the fifth; visibility is
            // set from the total seats first, then the sold seats are marked.
            ShowSeatsUtil.showSeatFromNum(entity.getSeats(), seat_1, seat_2, seat_3, seat_4, null);
            ShowSeatsUtil.setSeatsImg(entity.getSoldSeats(), seat_1, seat_2, seat_3, seat_4);
        }
    }

    public interface OnItemClickListener{

        /**
         * 删除未完成行程
         * @param travelId
         */
        void onDelete(long travelId);

        /**
         * 去往行程详情
         * @param travelId
         */
        void click(long travelId);
    }
}
