/*
 * Shows the passengers of one completed trip in a ListView, one row per passenger with nickname,
 * formatted price and award text. setData swaps in the caller's list by reference and redraws.
 * getView reuses rows by storing a ViewHolder in each view's tag, so the findViewById lookups run
 * only when a row is first inflated.
 */
package com.zenmetor.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmetor.driver.R;
import com.zenmetor.driver.entity.CompletedTravelHistoryInfoEntity;
import com.zenmetor.driver.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class ItemCompletedTravelDetailPassengerAdapter extends BaseAdapter {

    private List<CompletedTravelHistoryInfoEntity.PassengerInfo> data;
    private LayoutInflater inflater;

    public ItemCompletedTravelDetailPassengerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        data = new ArrayList<>();
    }

    public void setData(List<CompletedTravelHistoryInfoEntity.PassengerInfo> data) {
        // Stores the given list itself, so later changes to it by the caller affect the rows.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public CompletedTravelHistoryInfoEntity.PassengerInfo getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no row is available for reuse. A recycled row already carries
        // its holder in the tag.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_completed_travel_detail_passenger, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_name.setText(getItem(position).getNickName());
        // A status of -3 appends a parenthesized note to the price. Any other status shows only
        // the currency sign and the formatted price.
        if (getItem(position).getStatus() == -3)
            viewHolder.tv_price.setText("¥".concat(CommonUtil.formatPrice(getItem(position).getPrice())).concat("（乘客迟到）"));
        else
            viewHolder.tv_price.setText("¥".concat(CommonUtil.formatPrice(getItem(position).getPrice())));
        // The award text is shown exactly as the entity supplies it.
        viewHolder.tv_reward.setText(getItem(position).getAwardPrice());
        return convertView;
    }

    private class ViewHolder {
        TextView tv_name, tv_price, tv_reward;

        private ViewHolder(View view) {
            tv_name = view.findViewById(R.id.item_completed_travel_detail_passenger_name);
            tv_price = view.findViewById(R.id.item_completed_travel_detail_passenger_price);
            tv_reward = view.findViewById(R.id.item_completed_travel_detail_passenger_reward);
        }
    }

}
