/*
 * Binds ride entries to rows of a list view, one inflated item_travel row per entry, with a
 * ViewHolder cached in each row's tag so recycled rows skip repeated view lookups. Callers fill
 * the backing list through setData or addData, and both trigger a redraw. getView then copies one
 * entry's fields into the row: driver picture, name, time, car, addresses, price, seat icons,
 * sold-out badge and sex icon. Tapping the picture routes to /public/MeShareActivity with the
 * driver phone as a string extra.
 */
package com.zenmetor.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetor.driver.util.ShowSeatsUtil;
import com.zenmetor.client.R;
import com.zenmetor.client.entity.TravelEntity;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ItemTravelAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Starts as an empty list so getCount returns 0 before any data arrives; setData later swaps
     * in the caller's own list.
     */
    private List<TravelEntity.TravelsEntity> objects = new ArrayList<>();

    public ItemTravelAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so a later addData appends into
     * that same list.
     */
    public void setData(List<TravelEntity.TravelsEntity> objects) {
        this.objects = objects;
        notifyDataSetChanged();
    }

    /**
     * Appends to whichever list is currently held and redraws; the list keeps its existing rows.
     */
    public void addData(List<TravelEntity.TravelsEntity> objects) {
        this.objects.addAll(objects);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public TravelEntity.TravelsEntity getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an id follows list order, not a particular ride.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when no recycled row is offered, and stores the new holder in the row's
        // tag for later reuse.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_travel, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Reads the holder from the tag in both branches, so a recycled row reuses the views found
        // when it was first inflated.
        holder = (ViewHolder) convertView.getTag();
        final TravelEntity.TravelsEntity object = getItem(position);
        // Any picture value containing "default" shows the local drawable. The cancel stops an
        // earlier Picasso load on this recycled view, so that load cannot finish later and
        // overwrite the image.
        if (object.getDriverPicture().contains("default")) {
            Picasso.with(context).cancelRequest(holder.itemTraverIcon);
            holder.itemTraverIcon.setImageResource(R.drawable.img_default_me);
        } else {
            Picasso.with(context).load(object.getDriverPicture())
                    .error(R.drawable.img_default_me)
                    .placeholder(R.drawable.img_default_me).into(holder.itemTraverIcon);
        }
        // The listener is replaced on every bind, so a recycled row opens the phone of the ride it
        // now shows.
        holder.itemTraverIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/public/MeShareActivity")
                        .withString("phone", String.valueOf(object.getDriverPhone()))
                        .navigation();
            }
        });
        holder.itemTraverName.setText(object.getNickName());
        holder.itemTraverStartTime.setText(object.getStartTimeTxt());
        holder.itemTraverCarInfo.setText(object.getCar());
        holder.itemTraverStartAddress.setText(object.getStartAddress());
        holder.itemTraverEndAddress.setText(object.getEndAddress());
        holder.itemTraverMoney.setText(String.valueOf(object.getPrice()));
        // Passes the total seats and the taken count. For example, seats 4 with surplusSeats 1
        // gives setSeats(4, 3).
        holder.setSeats(object.getSeats(), object.getSeats() - object.getSurplusSeats());
        // The sold-out badge shows only when exactly zero seats remain. Otherwise it is GONE, so
        // it takes no space.
        if (object.getSurplusSeats() == 0) {
            holder.iv_soldout.setVisibility(View.VISIBLE);
        } else {
            holder.iv_soldout.setVisibility(View.GONE);
        }
        // A sex code of 2 picks the women icon and 1 picks the men icon.
        if (object.getSex() == 2) {
            holder.itemTraverSex.setVisibility(View.VISIBLE);
            holder.itemTraverSex.setImageResource(R.mipmap.icon_me_women);
        } else if (object.getSex() == 1) {
            holder.itemTraverSex.setVisibility(View.VISIBLE);
            holder.itemTraverSex.setImageResource(R.mipmap.icon_me_men);
        } else {
            // Any other code hides the icon with INVISIBLE, which keeps its space so the row
            // layout does not shift.
            holder.itemTraverSex.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    /**
     * Holds the row's views, found once per inflated row and reused on every later bind.
     */
    protected class ViewHolder {
        //昵称
        private TextView itemTraverName;
        //性别
        private ImageView itemTraverSex;
        //车辆型号
        private TextView itemTraverCarInfo;
        //开始时间
        private TextView itemTraverStartTime;
        //出发地
        private TextView itemTraverStartAddress;
        //目的地
        private TextView itemTraverEndAddress;
        //价格
        private TextView itemTraverMoney;
        private ImageView iv_seats1, iv_seats2, iv_seats3, iv_seats4;
        private ImageView iv_soldout;
        private CircleImageView itemTraverIcon;

        public ViewHolder(View view) {
            itemTraverIcon = (CircleImageView) view.findViewById(R.id.item_traver_icon);
            itemTraverName = (TextView) view.findViewById(R.id.item_traver_name);
            itemTraverSex = (ImageView) view.findViewById(R.id.item_traver_sex);
            itemTraverCarInfo = (TextView) view.findViewById(R.id.item_traver_car_info);
            itemTraverStartTime = (TextView) view.findViewById(R.id.item_traver_start_time);
            itemTraverStartAddress = (TextView) view.findViewById(R.id.item_traver_start_address);
            itemTraverEndAddress = (TextView) view.findViewById(R.id.item_traver_end_address);
            itemTraverMoney = (TextView) view.findViewById(R.id.item_traver_money);
            iv_seats1 = (ImageView) view.findViewById(R.id.item_traver_seat1);
            iv_seats2 = (ImageView) view.findViewById(R.id.item_traver_seat2);
            iv_seats3 = (ImageView) view.findViewById(R.id.item_traver_seat3);
            iv_seats4 = (ImageView) view.findViewById(R.id.item_traver_seat4);
            iv_soldout = (ImageView) view.findViewById(R.id.item_traver_soldout);
        }

        /**
         * Delegates both seat steps to ShowSeatsUtil, first with the total count and then with the
         * taken count, across the same four seat images.
         */
        private void setSeats(int allseats, int isSeats) {
            ShowSeatsUtil.showSeatFromNum(allseats, iv_seats1, iv_seats2, iv_seats3, iv_seats4, null);
            ShowSeatsUtil.setSeatsImg(isSeats, iv_seats1, iv_seats2, iv_seats3, iv_seats4);
        }
    }

}
