/*
 * Renders the single trips nested under one driver's group in the work-trip list: start and end
 * address, start time, price, a match percentage, a seat strip and a sold-out badge. It follows
 * the same recycling pattern, where new rows get a ViewHolder tag and every bind rewrites all
 * views from the entity at that position. The list is fixed at construction with no method to
 * change it, so the owning adapter builds a new instance on each bind.
 */
package com.zenmetor.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmetor.driver.util.ShowSeatsUtil;
import com.zenmetor.client.R;
import com.zenmetor.client.entity.WorkTravelEntity;
import com.zenmetor.layout.utils.AutoUtils;

import java.util.List;

public class ItemHomeWorkItemAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference; getCount and getItem assume it is non-null.
     */
    private List<WorkTravelEntity.TravelsEntity.TravelEntity> objects;
    private LayoutInflater layoutInflater;


    public ItemHomeWorkItemAdapter(Context context, List<WorkTravelEntity.TravelsEntity.TravelEntity> objects) {
        this.context = context;
        this.objects = objects;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public WorkTravelEntity.TravelsEntity.TravelEntity getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflation and the holder lookup run only for a new row; reused rows go straight to
        // initializeViews.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_home_work_item, null);
            convertView.setTag(new ViewHolder(convertView));
            AutoUtils.autoSize(convertView);
        }
        initializeViews(getItem(position), (ViewHolder) convertView.getTag());
        return convertView;
    }

    private void initializeViews(WorkTravelEntity.TravelsEntity.TravelEntity object, ViewHolder holder) {
        holder.homeTraverStartAddress.setText(object.getStartAddress());
        holder.homeTraverEndAddress.setText(object.getEndAddress());
        holder.homeTraverStartTime.setText(object.getStartTimeTxt());
        holder.homeTraverMoney.setText(String.valueOf(object.getPrice()));
        // "%%" in the format gives a literal percent sign, so a match number of 85 shows as
        // 匹配度85%.
        holder.homeTravelScale.setText(String.format("匹配度%s%%", String.valueOf(object.getMatchNum())));
        // Taken seats are total minus surplus, for example 4 seats with 2 left passes (4, 2).
        holder.setSeats(object.getSeats(), object.getSeats() - object.getSurplusSeats());
        // Both branches set visibility, so a recycled row never keeps the previous trip's badge.
        if (object.getSurplusSeats() == 0) {
            holder.iv_soldout.setVisibility(View.VISIBLE);
        } else {
            holder.iv_soldout.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the row's child views, found once when the row is inflated.
     */
    protected class ViewHolder {
        private TextView homeTraverStartAddress;
        private TextView homeTraverEndAddress;
        private TextView homeTraverStartTime;
        private TextView homeTraverMoney;
        private TextView homeTravelScale;
        private ImageView iv_seats1;
        private ImageView iv_seats2;
        private ImageView iv_seats3;
        private ImageView iv_seats4;
        private ImageView iv_soldout;

        public ViewHolder(View view) {
            homeTraverStartAddress = (TextView) view.findViewById(R.id.home_traver_start_address);
            homeTraverEndAddress = (TextView) view.findViewById(R.id.home_traver_end_address);
            homeTraverStartTime = (TextView) view.findViewById(R.id.home_traver_start_time);
            homeTraverMoney = (TextView) view.findViewById(R.id.home_traver_money);
            homeTravelScale = (TextView) view.findViewById(R.id.home_travel_scale);
            iv_seats1 = (ImageView) view.findViewById(R.id.home_traver_seat1);
            iv_seats2 = (ImageView) view.findViewById(R.id.home_traver_seat2);
            iv_seats3 = (ImageView) view.findViewById(R.id.home_traver_seat3);
            iv_seats4 = (ImageView) view.findViewById(R.id.home_traver_seat4);
            iv_soldout = (ImageView) view.findViewById(R.id.home_traver_soldout);
        }

        /**
         * 设置车上座位信息
         *
         * @param num   车上座位总数
         * @param taken 车上已占座位数
         */
        private void setSeats(int num, int taken) {
            // Both calls work on the same four seat icons, first with the total seat count and
            // then with the taken count.
            ShowSeatsUtil.showSeatFromNum(num, iv_seats1, iv_seats2, iv_seats3, iv_seats4,
                    null);
            ShowSeatsUtil.setSeatsImg(taken, iv_seats1, iv_seats2, iv_seats3, iv_seats4);
        }
    }
}
