/*
 * Backs a swipeable list of past trips, with pages appended through addData onto the same list the
 * adapter reads. Each row's status text is first mapped to a small integer code, and that code
 * picks the status label, its background colour and whether the paid amount is shown. Tapping a
 * row opens OVDetailActivity with the trip's id and status. The swipe menu's delete button sends a
 * delete request, drops the entry locally and, when fewer than 10 rows remain, reloads page 1 and
 * switches the hosting activity's loading layout between content and empty.
 */
package com.zenmetor.client.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmetor.base.widget.SwipeMenuLayout;
import com.zenmetor.client.R;
import com.zenmetor.client.activity.OVActivity;
import com.zenmetor.client.activity.OVDetailActivity;
import com.zenmetor.client.entity.OVEntity;
import com.zenmetor.client.net.ClientServiceImpl;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ItemOvListAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;

    private List<OVEntity.OrdersHistoryEntity> objects;

    /**
     * Typed as OVActivity rather than Context so the delete callback can reach its loadingLayout.
     */
    private OVActivity context;

    public ItemOvListAdapter(OVActivity context, List<OVEntity.OrdersHistoryEntity> objects) {
        this.objects = objects;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /*
     * 追加数据
     */
    public void addData(List<OVEntity.OrdersHistoryEntity> data) {
        // Appends in place and does nothing if the list is null; the caller must call
        // notifyDataSetChanged for the rows to appear.
        if (objects != null) {
            objects.addAll(data);
        }
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public OVEntity.OrdersHistoryEntity getItem(int i) {
        return objects.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_ov_list, null);
            convertView.setTag(new ViewHolder(convertView));
        }
        initializeViews(getItem(position), (ViewHolder) convertView.getTag());
        ((ViewHolder) convertView.getTag()).item_cli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is looked up by position when clicked, not when bound, so it reflects
                // whatever the list holds at that index at click time.
                String ordersTravelId = getItem(position).getOrdersTravelId();
                String status = getItem(position).getStatus();
                context.startActivity(new Intent(context, OVDetailActivity.class)
                        .putExtra("ordersTravelId", ordersTravelId)
                        .putExtra("status", status));
            }
        });
        return convertView;
    }


    /**
     * Caches one row's views, including the swipe layout and its delete button, so recycling needs
     * no new lookups.
     */
    protected class ViewHolder {
        private TextView orderItemTime;
        private TextView orderItemStatus;
        private CircleImageView orderItemIcon;
        private TextView orderItemName;
        private ImageView orderItemSex;
        private TextView orderItemDsc;
        private TextView orderItemStart;
        private TextView orderItemEnd;
        private TextView orderItemOrderid;
        private TextView orderItemPj;
        /*菜单*/
        private Button content_shared_line_del;
        private SwipeMenuLayout swipeMenuLayout;
        private View item_cli;
        private TextView img_pj;

        public ViewHolder(View view) {
            orderItemTime = (TextView) view.findViewById(R.id.order_item_time);
            orderItemStatus = (TextView) view.findViewById(R.id.order_item_status);
            orderItemIcon = (CircleImageView) view.findViewById(R.id.order_item_icon);
            orderItemName = (TextView) view.findViewById(R.id.order_item_name);
            orderItemSex = (ImageView) view.findViewById(R.id.order_item_sex);
            orderItemDsc = (TextView) view.findViewById(R.id.order_item_dsc);
            orderItemStart = (TextView) view.findViewById(R.id.order_item_start);
            orderItemEnd = (TextView) view.findViewById(R.id.order_item_end);
            orderItemOrderid = (TextView) view.findViewById(R.id.order_item_orderid);
            content_shared_line_del = (Button) view.findViewById(R.id.content_shared_line_del);
            swipeMenuLayout = (SwipeMenuLayout) view.findViewById(R.id.swipeMenuLayout);
            item_cli = view.findViewById(R.id.item_cli);
            orderItemPj = (TextView) view.findViewById(R.id.item_traver_pay);
            img_pj = (TextView) view.findViewById(R.id.img_pj);
        }
    }

    /**
     * Rebinds every field on each call because rows are recycled and must not keep the previous
     * entry's state.
     */
    private void initializeViews(final OVEntity.OrdersHistoryEntity object, final ViewHolder holder) {
        holder.orderItemTime.setText(object.getDate());

        holder.orderItemName.setText(object.getNickName());

        holder.orderItemStart.setText(object.getStartAddress());
        holder.orderItemEnd.setText(object.getEndAddress());

        // Switching on a String throws a NullPointerException when it is null, so every entry
        // needs a status.
        String status = object.getStatus();
        // Stays -1 for any status text outside the six listed, and -1 falls through to the
        // completed branch below.
        int intStatus = -1;
        switch (status) {
            //取消订单、司机退单、支付超时、乘客迟到、乘客退单、已退款
            case "取消订单":
                intStatus = 0;
                break;
            case "司机退单":
                intStatus = 2;
                break;
            case "支付超时":
                intStatus = 4;
                break;
            case "乘客迟到":
                intStatus = 5;
                break;
            case "乘客退单":
                intStatus = 3;
                break;
            case "已退款":
                intStatus = 1;
                break;
        }

        // Codes 0 to 4 all count as a cancelled trip and 5 as a late passenger; both hide the
        // price, and anything else is shown as completed with the price visible.
        switch (intStatus) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                //行程取消
                holder.orderItemPj.setVisibility(View.GONE);
                holder.orderItemStatus.setText("行程取消");
                holder.orderItemStatus.setBackgroundColor(Color.parseColor("#9BA7BA"));
                holder.img_pj.setText("行程取消");
                break;
            case 5:
                //迟到
                holder.orderItemPj.setVisibility(View.GONE);
                holder.orderItemStatus.setText("迟到");
                holder.orderItemStatus.setBackgroundColor(Color.parseColor("#9BA7BA"));
                holder.img_pj.setText("迟到");
                break;
            default:
                //完成
                holder.orderItemPj.setVisibility(View.VISIBLE);
                holder.img_pj.setText("实付款:");
                holder.orderItemStatus.setText("完成");
                holder.orderItemStatus.setBackgroundColor(Color.parseColor("#00BFA6"));
                break;
        }
        // The price is written in every case, including when its view is hidden above.
        holder.orderItemPj.setText(String.valueOf(object.getPrice()));
        holder.orderItemOrderid.setText(String.format("行程编号：%s", object.getTravelId()));
        holder.orderItemDsc.setText(object.getCar());

        // Driver sex 0 shows the women icon; every other value shows the men icon.
        if (object.getDriverSex() == 0) {
            holder.orderItemSex.setImageResource(R.mipmap.icon_me_women);
        } else {
            holder.orderItemSex.setImageResource(R.mipmap.icon_me_men);
        }
        // A URL containing "default" uses the bundled avatar and cancels any pending load, so a
        // recycled row cannot receive the previous entry's picture.
        if (object.getDriverPicture().contains("default")) {
            Picasso.with(context).cancelRequest(holder.orderItemIcon);
            holder.orderItemIcon.setImageResource(R.mipmap.img_me);
        } else {
            Picasso.with(context)
                    .load(object.getDriverPicture())
                    .error(R.mipmap.img_me)
                    .placeholder(R.mipmap.img_me)
                    .into(holder.orderItemIcon);
        }
        // A recycled row may still have its menu swiped open, so it is closed before being shown
        // for a new entry.
        holder.swipeMenuLayout.quickClose();
        holder.content_shared_line_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.swipeMenuLayout.quickClose();
                final String ordersTravelId = object.getOrdersTravelId();
                // The delete request is sent without waiting for its outcome; the entry is removed
                // locally straight away.
                new ClientServiceImpl().initDeleteTravelOnIdData(ordersTravelId);
                // Removal is by object equality, not position, so it still finds the entry if rows
                // have shifted since this row was bound.
                objects.remove(object);
                notifyDataSetChanged();
                // With 10 rows, deleting one leaves 9, so page 1 is fetched again and its contents
                // replace the whole list.
                if (objects.size() < 10) {
                    new ClientServiceImpl().initOVListData(1, ovEntity -> {
                        // A null or empty page shows the empty state and leaves the list as it
                        // stands after the local removal.
                        if (ovEntity.getOrdersHistory() == null || ovEntity.getOrdersHistory().size() == 0) {
                            context.loadingLayout.showEmpty();
                            return;
                        }
                        context.loadingLayout.showContent();
                        // Clearing and refilling keeps the same list object, which this adapter
                        // and addData both keep using.
                        objects.clear();
                        objects.addAll(ovEntity.getOrdersHistory());
                        notifyDataSetChanged();
                    });
                }
            }
        });
    }
}
