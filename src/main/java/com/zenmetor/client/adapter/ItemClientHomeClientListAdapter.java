/*
 * Supplies the rows of a trip list, each showing the driver's avatar, name, sex icon, car, route,
 * start time, price, a seat strip and a sold-out badge. getView inflates a row only when no
 * recycled view is offered, caches its child views in a ViewHolder stored as the view's tag, and
 * initializeViews then rewrites every field from the entity at that position. The backing list is
 * the caller's own list object: addData appends to it and setData replaces its contents, and both
 * then notify the list so it redraws. Tapping the avatar routes to a share page keyed by the
 * driver's phone.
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
import com.zenmetor.layout.utils.AutoUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ItemClientHomeClientListAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied, so addData and setData change the caller's list too; if it is
     * null both methods do nothing, while getCount and getItem assume it is non-null.
     */
    private List<TravelEntity.TravelsEntity> objects;
    private Context context;
    private LayoutInflater layoutInflater;


    public ItemClientHomeClientListAdapter(Context context, List<TravelEntity.TravelsEntity> objects) {
        this.objects = objects;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }


    /**
     * Appends a further page after the existing rows, for example 10 rows plus a list of 5 gives
     * 15; the argument must not be null, since addAll on null throws.
     */
    public void addData(List<TravelEntity.TravelsEntity> list) {
        if (objects != null) {
            objects.addAll(list);
            notifyDataSetChanged();
        }

    }

    /**
     * Replaces every row in place: clear followed by addAll keeps the same list instance the
     * caller passed in.
     */
    public void setData(List<TravelEntity.TravelsEntity> list) {
        if (objects != null) {
            objects.clear();
            objects.addAll(list);
            notifyDataSetChanged();
        }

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
        // The id is just the position, so it does not follow an entity when rows are added or
        // replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so inflation, the holder tag and autoSize run once per new row view,
        // and a reused row skips every findViewById.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_client_home_client_list, null);
            convertView.setTag(new ViewHolder(convertView));
            AutoUtils.autoSize(convertView);

        }
        // A recycled row still holds the previous entity's values, so initializeViews must set
        // every view, including visibility, on each call.
        initializeViews(getItem(position), (ViewHolder) convertView.getTag());
        return convertView;
    }

    private void initializeViews(final TravelEntity.TravelsEntity object, final ViewHolder holder) {
        // A picture URL containing "default" shows the bundled image; any pending Picasso request
        // on this reused ImageView is cancelled first so an earlier row's download cannot land
        // here later. The URL must be non-null for contains.
        if (object.getDriverPicture().contains("default")) {
            Picasso.with(context).cancelRequest(holder.clientItemIcon);
            holder.clientItemIcon.setImageResource(R.mipmap
                    .img_me);
        } else {
            Picasso.with(context)
                    .load(object.getDriverPicture())
                    .error(R.mipmap.img_me)
                    .placeholder(R.mipmap.img_me)
                    .into(holder.clientItemIcon);
        }

        // The listener is replaced on each bind, and the final object lets it capture this row's
        // entity rather than a later one.
        holder.clientItemIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/public/MeShareActivity")
                        .withString("phone", String.valueOf(object.getDriverPhone()))
                        .navigation();

            }
        });
        holder.clientItemName.setText(object.getNickName());
        holder.clientItemTime.setText(object.getStartTimeTxt());
        holder.clientItemDsc.setText(object.getCar());
        // Combines the start time and start address into one suggestion line.
        holder.clientItemEndTime.setText(String.format("推荐：%s 在%s上车", object.getStartTimeTxt(), object.getStartAddress()));
        holder.clientItemStart.setText(object.getStartAddress());
        holder.clientItemEnd.setText(object.getEndAddress());
        // The "%s" format only turns the price into its decimal string.
        holder.clientItemPj.setText(String.format("%s", String.valueOf(object.getPrice())));
        // Taken seats are total minus surplus, for example 4 seats with 1 left passes (4, 3).
        holder.setSeats(object.getSeats(), object.getSeats() - object.getSurplusSeats());

        // The sold-out badge shows only when no seats remain; setting GONE otherwise clears a
        // badge left by a recycled row.
        if (object.getSurplusSeats() == 0) {
            holder.iv_soldout.setVisibility(View.VISIBLE);

        } else {
            holder.iv_soldout.setVisibility(View.GONE);

        }
        // Sex code 2 shows the women icon and 1 the men icon; any other code hides it with
        // INVISIBLE, which keeps its space in the layout.
        if (object.getSex() == 2) {
            holder.clientItemSex.setVisibility(View.VISIBLE);
            holder.clientItemSex.setImageResource(R.mipmap.icon_me_women);
        } else if (object.getSex() == 1) {
            holder.clientItemSex.setVisibility(View.VISIBLE);
            holder.clientItemSex.setImageResource(R.mipmap.icon_me_men);
        } else {
            holder.clientItemSex.setVisibility(View.INVISIBLE);
        }


    }

    /**
     * Static holder of one row's child views, looked up once in the constructor and reused on
     * every bind.
     */
    private static class ViewHolder {
        private ImageView clientItemIcon;
        private TextView clientItemName;
        private ImageView clientItemSex;
        private TextView clientItemTime;
        private TextView clientItemDsc;
        private TextView clientItemStart;
        private TextView clientItemEnd;
        private TextView clientItemEndTime;

        private ImageView iv_soldout;
        private TextView clientItemPj;

        private ImageView iv_seats1;
        private ImageView iv_seats2;
        private ImageView iv_seats3;
        private ImageView iv_seats4;

        private ViewHolder(View view) {
            clientItemIcon = (ImageView) view.findViewById(R.id.client_item_icon);
            clientItemName = (TextView) view.findViewById(R.id.client_item_name);
            clientItemSex = (ImageView) view.findViewById(R.id.client_item_sex);
            clientItemTime = (TextView) view.findViewById(R.id.client_item_time);
            clientItemDsc = (TextView) view.findViewById(R.id.client_item_dsc);
            clientItemStart = (TextView) view.findViewById(R.id.client_item_start);
            clientItemEnd = (TextView) view.findViewById(R.id.client_item_end);
            clientItemEndTime = (TextView) view.findViewById(R.id.client_item_end_time);
            iv_soldout = (ImageView) view.findViewById(R.id.client_item_soldout);
            clientItemPj = (TextView) view.findViewById(R.id.client_item_pj);
            iv_seats1 = (ImageView) view.findViewById(R.id.client_item_seat1);
            iv_seats2 = (ImageView) view.findViewById(R.id.client_item_seat2);
            iv_seats3 = (ImageView) view.findViewById(R.id.client_item_seat3);
            iv_seats4 = (ImageView) view.findViewById(R.id.client_item_seat4);
        }

        /**
         * 设置车上座位信息
         *
         * @param num   车上座位总数
         * @param taken 车上已占座位数
         */
        private void setSeats(int num, int taken) {
            // Both calls act on the same four seat icons: the first is given the total seat count
            // and the second the taken count.
            ShowSeatsUtil.showSeatFromNum(num, iv_seats1, iv_seats2, iv_seats3, iv_seats4,
                    null);
            ShowSeatsUtil.setSeatsImg(taken, iv_seats1, iv_seats2, iv_seats3, iv_seats4);
        }
    }
}
