/*
 * Lists a driver's travels inside a card of ItemSharedLineDriverAdapter, one row per TravelsEntity
 * showing route, start time, price and seat images. The list given to the constructor is held as
 * is, and setData clears and refills that same list object rather than replacing it.
 */
package com.zenmetor.apublic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmetor.apublic.R;
import com.zenmetor.apublic.entity.SharedLinesDriverEntity;
import com.zenmetor.driver.util.ShowSeatsUtil;
import com.zenmetor.layout.utils.AutoUtils;

import java.util.List;

public class ItemSharedLineDriverItemAdapter extends BaseAdapter {
    private Context context;
    private List<SharedLinesDriverEntity.UserEntity.TravelsEntity> objects;
    private LayoutInflater layoutInflater;

    public ItemSharedLineDriverItemAdapter(Context context, List<SharedLinesDriverEntity.UserEntity.TravelsEntity> objects) {
        this.context = context;
        this.objects = objects;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Clears before copying, so the previous travels are dropped even when the new list is empty.
     */
    public void setData(List<SharedLinesDriverEntity.UserEntity.TravelsEntity> objects) {
        this.objects.clear();
        this.objects.addAll(objects);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public SharedLinesDriverEntity.UserEntity.TravelsEntity getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views are inflated without a parent and sized by AutoUtils only once; recycled rows keep
        // their ViewHolder in the tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_work_item, null);
            convertView.setTag(new ViewHolder(convertView));
            AutoUtils.autoSize(convertView);
        }
        initializeViews(getItem(position), (ViewHolder) convertView.getTag());
        return convertView;
    }

    protected class ViewHolder {
        //行程信息
        private TextView homeTraverStartAddress;
        private TextView homeTraverEndAddress;
        private TextView homeTraverStartTime;
        private TextView homeTraverMoney;
        private ImageView iv_seats1;
        private ImageView iv_seats2;
        private ImageView iv_seats3;
        private ImageView iv_seats4;
        private ImageView iv_soldout;

        public ViewHolder(View view) {
            homeTraverStartAddress = (TextView) view.findViewById(R.id.traver_start_address);
            homeTraverEndAddress = (TextView) view.findViewById(R.id.traver_end_address);
            homeTraverStartTime = (TextView) view.findViewById(R.id.traver_start_time);
            homeTraverMoney = (TextView) view.findViewById(R.id.traver_money);
            iv_seats1 = (ImageView) view.findViewById(R.id.traver_seat1);
            iv_seats2 = (ImageView) view.findViewById(R.id.traver_seat2);
            iv_seats3 = (ImageView) view.findViewById(R.id.traver_seat3);
            iv_seats4 = (ImageView) view.findViewById(R.id.traver_seat4);
            iv_soldout = (ImageView) view.findViewById(R.id.traver_soldout);
        }

        /**
         * The total seat count is applied to the four seat images first and the sold count second,
         * so the sold count always works on images already set up by the total.
         */
        private void setSeats(int seat_sum,int seat_sold) {
            ShowSeatsUtil.showSeatFromNum(seat_sum, iv_seats1, iv_seats2, iv_seats3, iv_seats4, null);
            ShowSeatsUtil.setSeatsImg(seat_sold, iv_seats1, iv_seats2, iv_seats3, iv_seats4);
        }
    }

    private void initializeViews(SharedLinesDriverEntity.UserEntity.TravelsEntity object, ViewHolder holder) {
        holder.homeTraverStartAddress.setText(object.getStartAddress());
        holder.homeTraverEndAddress.setText(object.getEndAddress());
        holder.homeTraverStartTime.setText(object.getStartTimeTxt());
        // The price is shown through String.valueOf, with no currency sign or rounding added.
        holder.homeTraverMoney.setText(String.valueOf(object.getTravelPrice()));
        holder.setSeats(object.getSeats(),object.getSoldSeats());
        // The sold-out mark shows only when sold equals total, so 4 of 4 shows it and 3 of 4 hides
        // it; 0 of 0 also shows it.
        holder.iv_soldout.setVisibility(object.getSeats()==object.getSoldSeats() ? View.VISIBLE : View.GONE);

    }
}
