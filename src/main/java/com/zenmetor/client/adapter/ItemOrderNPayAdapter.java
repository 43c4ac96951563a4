/*
 * Lists the orders held in one OrderNPayEntity, where every row shares the entity's single driver
 * and price while route, start time and trip id come from each order. Rows are recycled through a
 * ViewHolder tag, and initializeViews rebinds the fields for each position. The entity is fixed at
 * construction, and it and its orders list must be non-null, since getCount and getItem read
 * through them directly.
 */
package com.zenmetor.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmetor.client.R;
import com.zenmetor.client.entity.OrderNPayEntity;
import com.zenmetor.layout.utils.AutoUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemOrderNPayAdapter extends BaseAdapter {
    /**
     * The whole entity is kept, not just the list, because driver data and price are read from it
     * for every row.
     */
    private OrderNPayEntity objects = null;
    private Context context;
    private LayoutInflater layoutInflater;


    public ItemOrderNPayAdapter(Context context, OrderNPayEntity objects) {
        this.context = context;
        this.objects = objects;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // One row per order, for example an entity with 3 orders gives 3 rows.
        return objects.getOrdersList().size();
    }

    @Override
    public OrderNPayEntity.OrdersListEntity getItem(int position) {
        return objects.getOrdersList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_order_list, null);
            convertView.setTag(new ViewHolder(convertView));
            AutoUtils.autoSize(convertView);
        }
        initializeViews(getItem(position), (ViewHolder) convertView.getTag());
        return convertView;
    }

    private void initializeViews(OrderNPayEntity.OrdersListEntity object, ViewHolder holder) {
        // A picture URL containing "default" shows the bundled image; otherwise Picasso loads it
        // with that image as both placeholder and error fallback.
        if (objects.getDriver().getPicture().contains("default")) {
            holder.orderItemIcon.setImageResource(R.mipmap
                    .img_me);
        } else {
            Picasso.with(context)
                    .load(objects.getDriver().getPicture())
                    .error(R.mipmap.img_me)
                    .placeholder(R.mipmap.img_me)
                    .into(holder.orderItemIcon);
        }
        // Code 2 shows the women icon and 1 the men icon; other codes hide the icon with
        // INVISIBLE, keeping its space.
        if (objects.getDriver().getSex() == 2) {
            holder.orderItemSex.setImageResource(R.mipmap.icon_me_women);
        } else if (objects.getDriver().getSex() == 1) {
            holder.orderItemSex.setImageResource(R.mipmap.icon_me_men);
        } else {
            holder.orderItemSex.setVisibility(View.INVISIBLE);
        }
        holder.orderItemDsc.setText(objects.getDriver().getCar());
        holder.orderItemStart.setText(object.getStartAddress());
        holder.orderItemEnd.setText(object.getEndAddress());
        holder.orderItemName.setText(objects.getDriver().getName());
        holder.orderItemEndTime.setText(object.getStartTime());
        // The price comes from the entity, not the order, so every row shows the same amount.
        holder.orderItemPj.setText(String.valueOf(objects.getPrice()));
        // Shows the order's trip id after a label prefix.
        holder.orderItemOrderid.setText(String.format("行程编号：%s", object.getTravelId()));

    }

    /**
     * Holds one order row's child views, looked up once when the row is inflated.
     */
    protected class ViewHolder {
        private CircleImageView orderItemIcon;
        private TextView orderItemName;
        private ImageView orderItemSex;
        private TextView orderItemDsc;
        private TextView orderItemStart;
        private TextView orderItemEnd;
        private TextView orderItemEndTime;
        private TextView orderItemStatus;
        private TextView orderItemPj;
        private TextView orderItemOrderid;

        public ViewHolder(View view) {
            orderItemIcon = (CircleImageView) view.findViewById(R.id.order_item_icon);
            orderItemName = (TextView) view.findViewById(R.id.order_item_name);
            orderItemSex = (ImageView) view.findViewById(R.id.order_item_sex);
            orderItemDsc = (TextView) view.findViewById(R.id.order_item_dsc);
            orderItemStart = (TextView) view.findViewById(R.id.order_item_start);
            orderItemEnd = (TextView) view.findViewById(R.id.order_item_end);
            orderItemEndTime = (TextView) view.findViewById(R.id.order_item_end_time);
            orderItemStatus = (TextView) view.findViewById(R.id.order_item_status);
            orderItemPj = (TextView) view.findViewById(R.id.item_traver_pay);
            orderItemOrderid = (TextView) view.findViewById(R.id.order_item_orderid);
        }
    }
}
