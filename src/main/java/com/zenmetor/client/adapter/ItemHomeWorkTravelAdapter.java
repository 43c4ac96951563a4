/*
 * Builds the grouped work-trip list, where each row is one driver showing avatar, name, sex and
 * car taken from the group's first trip, above a nested list of that group's trips. The row layout
 * depends on the hosting context, so one adapter serves both MoreTravelActivity and the home
 * screen. Each bind creates a fresh ItemHomeWorkItemAdapter over the group's trips and attaches it
 * to the nested list, whose item clicks open the trip detail for a logged-in user and otherwise
 * post an event on the event bus. The message button starts a private chat with the driver of the
 * group's first trip.
 */
package com.zenmetor.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetor.base.UserClass;
import com.zenmetor.base.entity.MainDexEvent;
import com.zenmetor.base.widget.CustomListView;
import com.zenmetor.client.R;
import com.zenmetor.client.activity.MoreTravelActivity;
import com.zenmetor.client.entity.WorkTravelEntity;
import com.zenmetor.layout.utils.AutoUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

public class ItemHomeWorkTravelAdapter extends BaseAdapter {
    /**
     * Owned by the adapter; setData copies the elements in, so later changes to the caller's list
     * do not reach the rows.
     */
    private List<WorkTravelEntity.TravelsEntity> objects = new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;


    public ItemHomeWorkTravelAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * The argument must not be null, since addAll on null throws.
     */
    public void setData(List<WorkTravelEntity.TravelsEntity> list) {
        objects.clear();
        objects.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public WorkTravelEntity.TravelsEntity getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The layout is chosen only at inflation, which is enough because the context never
            // changes for one adapter instance.
            if (context instanceof MoreTravelActivity) {
                convertView = layoutInflater.inflate(R.layout.item_more_work_travel, null);
            } else {
                convertView = layoutInflater.inflate(R.layout.item_home_work_travel, null);

            }
            convertView.setTag(new ViewHolder(convertView));
            AutoUtils.autoSize(convertView);
        }
        initializeViews(getItem(position), (ViewHolder) convertView.getTag());
        return convertView;
    }

    private void initializeViews(WorkTravelEntity.TravelsEntity object, ViewHolder holder) {
        // Driver fields come from the group's first trip, so each group must hold at least one
        // trip; get(0) on an empty list throws.
        final WorkTravelEntity.TravelsEntity.TravelEntity travelEntity = object.getTravel().get(0);
        holder.homeTraverName.setText(travelEntity.getNickName());
        holder.homeTraverCarInfo.setText(travelEntity.getCar());
        // A URL containing "default" shows the bundled image after cancelling any pending load on
        // this reused view; otherwise Picasso loads it with that image as placeholder and error
        // fallback.
        if (travelEntity.getDriverPicture().contains("default")) {
            Picasso.with(context).cancelRequest(holder.homeTraverIcon);
            holder.homeTraverIcon.setImageResource(R.drawable.img_default_me);
        } else {
            Picasso.with(context)
                    .load(travelEntity.getDriverPicture())
                    .error(R.drawable.img_default_me)
                    .placeholder(R.drawable.img_default_me)
                    .into(holder.homeTraverIcon);
        }

        holder.homeTraverIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/public/MeShareActivity")
                        .withString("phone", String.valueOf(travelEntity.getDriverPhone()))
                        .navigation();

            }
        });
        // Code 2 shows the women icon and 1 the men icon; other codes hide it with INVISIBLE,
        // keeping its space.
        if (travelEntity.getSex() == 2) {
            holder.homeTraverSex.setVisibility(View.VISIBLE);
            holder.homeTraverSex.setImageResource(R.mipmap.icon_me_women);
        } else if (travelEntity.getSex() == 1) {
            holder.homeTraverSex.setVisibility(View.VISIBLE);
            holder.homeTraverSex.setImageResource(R.mipmap.icon_me_men);
        } else {
            holder.homeTraverSex.setVisibility(View.INVISIBLE);
        }
        // Final so the click listeners below can read the same nested adapter that fills this
        // row's list.
        final ItemHomeWorkItemAdapter itemHomeWorkItemAdapter = new ItemHomeWorkItemAdapter(context, object.getTravel());
        holder.itemWorkList.setAdapter(itemHomeWorkItemAdapter);
        holder.itemWorkList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Login is checked at click time, so logging in after the row was bound takes
                // effect without a rebind.
                if (UserClass.getInstance().isLogin()) {
                    // The trip id comes from the clicked nested row, read through the nested
                    // adapter at that position.
                    ARouter.getInstance().build("/client/NextActivity")
                            .withString("travelId", String.valueOf(itemHomeWorkItemAdapter.getItem(position).getTravelId()))
                            .withString("json", "null")
                            .navigation();
                } else {
                    // When not logged in, posts a MainDexEvent on the event bus instead of
                    // navigating.
                    EventBus.getDefault().post(new MainDexEvent(666, -1));

                }
            }
        });

        holder.homeTraverMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns on attaching user info to messages, then opens a private chat whose target
                // id is the first trip's driver phone and whose title is its nickname.
                RongIM.getInstance().setMessageAttachedUserInfo(true);
                RongIM.getInstance().startPrivateChat(context, String.valueOf(itemHomeWorkItemAdapter.getItem(0).getDriverPhone()), itemHomeWorkItemAdapter.getItem(0).getNickName());
            }
        });
    }

    /**
     * Holds the row's header views and the nested list, found once at inflation.
     */
    protected class ViewHolder {
        private CircleImageView homeTraverIcon;
        private TextView homeTraverName;
        private ImageView homeTraverSex;
        private TextView homeTraverCarInfo;
        private CustomListView itemWorkList;
        private View homeTraverMsg;

        public ViewHolder(View view) {
            homeTraverIcon = (CircleImageView) view.findViewById(R.id.home_traver_icon);
            homeTraverName = (TextView) view.findViewById(R.id.home_traver_name);
            homeTraverSex = (ImageView) view.findViewById(R.id.home_traver_sex);
            homeTraverCarInfo = (TextView) view.findViewById(R.id.home_traver_car_info);
            itemWorkList = (CustomListView) view.findViewById(R.id.item_work_list);
            homeTraverMsg = view.findViewById(R.id.home_traver_msg);
        }
    }
}
