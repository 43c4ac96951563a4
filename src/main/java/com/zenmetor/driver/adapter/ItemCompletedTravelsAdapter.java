/*
 * Lists completed trips in a ListView of swipe-menu rows, each with a delete button. Rows are
 * grouped by month: a year-month header shows only when it differs from the previous row's.
 * setDatas replaces the data, addDatas appends a further page, and deleteOneItem removes one row;
 * each redraws the list. Row taps and delete taps go to OnItemClickListener with the trip id, and
 * a delete tap also passes the row position, which deleteOneItem takes. Trips with status -1 show
 * a cancel label in place of the income figures.
 */
package com.zenmetor.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmetor.base.widget.SwipeMenuLayout;
import com.zenmetor.driver.R;
import com.zenmetor.driver.entity.CompletedTravelsEntity;
import com.zenmetor.driver.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 已完成行程列表的adapter类
 */

public class ItemCompletedTravelsAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<CompletedTravelsEntity.CompletedTravelsItemEntity> datas;
    private OnItemClickListener mListener;

    public ItemCompletedTravelsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * List.remove shifts later rows up by one, and the redraw recomputes their month headers
     * against their new neighbours.
     */
    public void deleteOneItem(int position) {
        datas.remove(position);
        notifyDataSetChanged();
    }

    /**
     * 设置已完成行程列表数据
     *
     * @param datas 完成行程列表
     */
    public void setDatas(List<CompletedTravelsEntity.CompletedTravelsItemEntity> datas) {
        // A null argument keeps the previous list but still triggers a redraw.
        if (null != datas)
            this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * 在已完成行程列表后添加
     *
     * @param datas 添加的数据
     */
    public void addDatas(List<CompletedTravelsEntity.CompletedTravelsItemEntity> datas) {
        // Appends to whichever list is current; after setDatas, that is the caller's own list.
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public CompletedTravelsEntity.CompletedTravelsItemEntity getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Builds the header from the first two dash-separated parts of the time, as year and month.
     * Row 0 always shows its header, and any later row shows it only when it differs from the row
     * above.
     */
    private void setMonth(int position, ViewHolder viewHolder) {
        try {
            String[] preTimes = datas.get(position).getTime().split("-");
            String currentMonth = preTimes[0] + "年" + preTimes[1] + "月";
            if (position == 0) {
                viewHolder.tv_month.setVisibility(View.VISIBLE);
                viewHolder.tv_month.setText(currentMonth);
            } else {//需要判断上一个条目的年月是否一样，如果一样就不显示，不一样就显示本位置的条目的年月
                preTimes = datas.get(position - 1).getTime().split("-");
                String preMonth = preTimes[0] + "年" + preTimes[1] + "月";
                viewHolder.tv_month.setVisibility(View.VISIBLE);
                viewHolder.tv_month.setText(currentMonth);
                // The header is made visible first and hidden here, because a recycled view may
                // carry either state.
                if (currentMonth.equals(preMonth))
                    viewHolder.tv_month.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a time with fewer than two dash parts, hides the header instead
            // of breaking the row.
            viewHolder.tv_month.setVisibility(View.GONE);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_driver_completed_travels, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        setMonth(position, viewHolder);
        viewHolder.tv_date.setText(getItem(position).getTime());
        viewHolder.tv_startAddress.setText(getItem(position).getStartAddress());
        viewHolder.tv_endAddress.setText(getItem(position).getEndAddress());
        viewHolder.tv_price.setVisibility(View.VISIBLE);
        // Status -1 is a cancelled trip: the price and status image are hidden and the passenger
        // line is cleared. Each branch sets every view it touches, so recycled rows do not keep
        // the other branch's state.
        if (getItem(position).getStatus() == -1) {
            viewHolder.tv_priceStatus.setText("行程取消");
            viewHolder.tv_price.setVisibility(View.GONE);
            viewHolder.iv_status.setVisibility(View.GONE);
            viewHolder.tv_status.setText("");
        } else {
            // The passenger count is embedded in a fixed sentence around it.
            viewHolder.tv_status.setText("成功解救".concat(String.valueOf(getItem(position).getPassengerNum())).concat("位出行困难户"));
            viewHolder.tv_price.setVisibility(View.VISIBLE);
            viewHolder.tv_priceStatus.setText("收入：");
            viewHolder.iv_status.setVisibility(View.VISIBLE);
            viewHolder.tv_price.setText(CommonUtil.formatPrice(getItem(position).getPrice()));
        }
        // Listeners are set again on every bind, so a recycled row reports its current item rather
        // than the one it was created for.
        viewHolder.v_item.setOnClickListener(view -> {
            if (mListener != null)
                mListener.onItemClick(getItem(position).getTravelId());
        });
        viewHolder.v_delete.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onDelete(getItem(position).getTravelId(), position);
                // Closes the swipe menu after notifying the listener, so a reused row does not
                // appear still open.
                viewHolder.sm_swipeMenuLayout.quickClose();
            }
        });
        return convertView;
    }

    public interface OnItemClickListener {
        void onItemClick(long travelId);

        void onDelete(long id, int position);
    }

    protected class ViewHolder {
        SwipeMenuLayout sm_swipeMenuLayout;
        ImageView iv_status;
        TextView tv_month, tv_date, tv_startAddress, tv_endAddress, tv_status,
                tv_price, tv_priceStatus;
        View v_item;
        Button v_delete;

        public ViewHolder(View view) {
            tv_month = view.findViewById(R.id.item_completed_travels_month);
            tv_date = view.findViewById(R.id.item_completed_travels_date);
            tv_startAddress = view.findViewById(R.id.item_completed_travels_startAddress);
            tv_endAddress = view.findViewById(R.id.item_completed_travels_endAddress);
            tv_status = view.findViewById(R.id.item_completed_travels_status);
            tv_price = view.findViewById(R.id.item_completed_travels_price);
            tv_priceStatus = view.findViewById(R.id.item_completed_travels_price_status);
            v_item = view.findViewById(R.id.item_completed_travels_itemView);
            v_delete = view.findViewById(R.id.item_driver_completed_travels_delete);
            sm_swipeMenuLayout = view.findViewById(R.id.item_completed_travels_swipeMenuLayout);
            iv_status = view.findViewById(R.id.item_completed_travels_status_img);
        }
    }

}
