/*
 * Feeds a list of driver cards built from SharedLinesDriverEntity.UserEntity items. Any item whose
 * type is not -1 is drawn as a banner ad and the rest as driver rows. Each driver row nests an
 * ItemSharedLineDriverItemAdapter for that driver's travels, collapsed to the first travel when
 * there are several, and binds the driver's profile, route and match score. Views are recycled
 * through a ViewHolder stored as the row's tag, so each bind must reset the visibility, images and
 * listeners an earlier item may have left. Taps open a travel page, the driver's profile page or a
 * RongIM private chat.
 */
package com.zenmetor.apublic.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetor.apublic.R;
import com.zenmetor.apublic.entity.SharedLinesDriverEntity;
import com.zenmetor.base.widget.CustomListView;
import com.zenmetor.layout.utils.AutoUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享路线的适配
 */

public class ItemSharedLineDriverAdapter extends BaseAdapter {
    /**
     * Owned list: setData and addData copy elements into it, so the caller's list object is not
     * kept.
     */
    private List<SharedLinesDriverEntity.UserEntity> objects = new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;

    public ItemSharedLineDriverAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Clears before copying, while addData keeps the existing rows and appends after them.
     */
    public void setData(List<SharedLinesDriverEntity.UserEntity> objects) {
        this.objects.clear();
        this.objects.addAll(objects);
        notifyDataSetChanged();
    }

    public void addData(List<SharedLinesDriverEntity.UserEntity> objects) {
        this.objects.addAll(objects);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public SharedLinesDriverEntity.UserEntity getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The layout is inflated without a parent and sized by AutoUtils only on first creation;
     * recycled views reuse both the holder tag and that sizing.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_work_travel, null);
            convertView.setTag(new ViewHolder(convertView));
            AutoUtils.autoSize(convertView);
        }
        initializeViews(position, getItem(position), (ViewHolder) convertView.getTag());
        return convertView;
    }

    protected class ViewHolder {
        //基本信息
        private CircleImageView homeTraverIcon;
        private TextView homeTraverName;
        private ImageView homeTraverSex;
        private View homeTraverMsg;
        //条状广告
        private ImageView traverAd;
        //行程列表
        private View traverFlag;
        private View travelView;
        private View itemWorkBottomView;
        private TextView itemWorkBottomText;
        private CustomListView itemWorkList;
        //匹配行程
        private TextView traverStartAddress;
        private TextView traverEndAddress;
        private TextView traverGoTime;
        private TextView traverBackTime;
        private TextView travelScale;

        private TextView homeTraverCarInfo;


        public ViewHolder(View view) {
            //基本信息
            homeTraverIcon = (CircleImageView) view.findViewById(R.id.traver_icon);
            homeTraverName = (TextView) view.findViewById(R.id.traver_name);
            homeTraverSex = (ImageView) view.findViewById(R.id.traver_sex);
            //条状广告
            traverAd = (ImageView) view.findViewById(R.id.traver_ad);
            //行程列表
            travelView = view.findViewById(R.id.travel_view);
            //司机信息
            homeTraverCarInfo = (TextView) view.findViewById(R.id.traver_car_info);
            itemWorkList = (CustomListView) view.findViewById(R.id.item_work_list);
            //私信
            homeTraverMsg = view.findViewById(R.id.traver_msg);
            //暂无行程的标记
            traverFlag = view.findViewById(R.id.traver_flag);
            //显示隐藏全部
            itemWorkBottomView = view.findViewById(R.id.item_work_bottom_view);
            itemWorkBottomText = (TextView) view.findViewById(R.id.item_work_bottom_text);
            //匹配行程
            traverStartAddress = (TextView) view.findViewById(R.id.traver_start_address);
            traverEndAddress = (TextView) view.findViewById(R.id.traver_end_address);
            traverGoTime = (TextView) view.findViewById(R.id.traver_go_time);
            traverBackTime = (TextView) view.findViewById(R.id.traver_back_time);
            travelScale = (TextView) view.findViewById(R.id.travel_scale);
        }
    }

    private void initializeViews(int i, SharedLinesDriverEntity.UserEntity object, final ViewHolder holder) {
        //广告
        if (object.getType() != -1) {
            // The row index only decides whether the ad view starts visible. Rows past index 1
            // show it at once, while rows 0 and 1 keep their current visibility until the bitmap
            // loads or fails.
            if (i > 1) {
                holder.traverAd.setVisibility(View.VISIBLE);
            }
            holder.travelView.setVisibility(View.GONE);

            // The Target is kept as the ad view's tag so it stays reachable while loading. If the
            // row is recycled before the load finishes, the tag no longer matches and the result
            // is ignored.
            Target target = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    if (holder.traverAd.getTag() != this) return;
                    holder.traverAd.setImageBitmap(bitmap);
                    holder.traverAd.setVisibility(View.VISIBLE);
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    if (holder.traverAd.getTag() != this) return;
                    holder.traverAd.setVisibility(View.GONE);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }
            };
            holder.traverAd.setTag(target);
            Picasso.with(context).load(object.getUrl()).error(R.drawable.img_default_me).placeholder(R.drawable.img_default_me).into(target);
            // The early return skips all driver binding below; the ad row shows only the banner
            // because travelView was hidden above.
            return;
        } else {
            // Clearing the tag makes any ad load still running for this recycled view fail the tag
            // check in its Target, which then drops its bitmap.
            holder.traverAd.setTag(null);
            holder.traverAd.setVisibility(View.GONE);
            holder.travelView.setVisibility(View.VISIBLE);
            holder.itemWorkBottomView.setVisibility(View.VISIBLE);
            holder.traverFlag.setVisibility(View.VISIBLE);
        }
        // With no travels, the bottom text becomes a disabled hint and the list gets an empty
        // adapter, so a recycled view does not keep the previous row's travels.
        if (object.getTravels().size() == 0) {
            holder.traverFlag.setVisibility(View.GONE);
            holder.itemWorkList.setAdapter(new ItemSharedLineDriverItemAdapter(context, new ArrayList<>()));
            holder.itemWorkList.setOnItemClickListener(null);
            holder.itemWorkBottomText.setText("暂无行程 右上角撩TA");
            holder.itemWorkBottomText.setTextColor(context.getResources().getColor(R.color.color_me_sub_text));
            holder.itemWorkBottomText.setEnabled(false);
        } else {
            holder.traverFlag.setVisibility(View.VISIBLE);
            holder.itemWorkBottomText.setText("展开全部");
            holder.itemWorkBottomText.setEnabled(true);
            // A fresh inner adapter is built on each bind, so the expanded state never carries
            // over to a recycled row.
            final ItemSharedLineDriverItemAdapter itemSharedLineDriverItemAdapter = new ItemSharedLineDriverItemAdapter(context, new ArrayList<>());
            // With several travels only the first is shown and the bottom bar offers 展开全部. Tapping
            // it loads the full list and hides the bar, so three travels show one, then three. A
            // single travel is shown as is with the bar hidden.
            if (object.getTravels().size() > 1) {
                holder.itemWorkBottomView.setVisibility(View.VISIBLE);
                List<SharedLinesDriverEntity.UserEntity.TravelsEntity> subData = new ArrayList<>();
                subData.add(object.getTravels().get(0));
                itemSharedLineDriverItemAdapter.setData(subData);
                holder.itemWorkBottomText.setOnClickListener(view -> {
                    itemSharedLineDriverItemAdapter.setData(object.getTravels());
                    holder.itemWorkBottomView.setVisibility(View.GONE);
                });
            } else {
                holder.itemWorkBottomView.setVisibility(View.GONE);
                itemSharedLineDriverItemAdapter.setData(object.getTravels());
            }
            holder.itemWorkList.setAdapter(itemSharedLineDriverItemAdapter);
            holder.itemWorkList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The tapped travel's id goes as text to /client/NextActivity, along with the
                    // literal text "null" as json.
                    ARouter.getInstance().build("/client/NextActivity").withString("travelId", String.valueOf(itemSharedLineDriverItemAdapter.getItem(position).getTravelId())).withString("json", "null").navigation();
                }
            });
        }


        SharedLinesDriverEntity.UserEntity.ShareLinesDriverEntity shareLinesDriver = object.getShareLinesDriver();
        holder.homeTraverName.setText(shareLinesDriver.getNickName());
        // Plate and car are joined with a middle dot. The match number gets a percent sign through
        // %%, so 85 shows as 匹配度85%.
        holder.homeTraverCarInfo.setText(String.format("%s·%s", shareLinesDriver.getCarNumber(), shareLinesDriver.getCar()));
        holder.traverStartAddress.setText(shareLinesDriver.getAddress1());
        holder.traverEndAddress.setText(shareLinesDriver.getAddress2());
        holder.traverGoTime.setText(shareLinesDriver.getGoTime());
        holder.traverBackTime.setText(shareLinesDriver.getBackTime());
        holder.travelScale.setText(String.format("匹配度%s%%", String.valueOf(shareLinesDriver.getMatchNum())));
        // For a default picture, any pending Picasso load into the icon is cancelled first, so an
        // earlier row's photo cannot land on it after the default image is set.
        if (shareLinesDriver.getDriverPicture().contains("default")) {
            //默认头像
            Picasso.with(context).cancelRequest(holder.homeTraverIcon);
            holder.homeTraverIcon.setImageResource(R.drawable.img_default_me);
        } else {
            Picasso.with(context).load(shareLinesDriver.getDriverPicture()).error(R.drawable.img_default_me).placeholder(R.drawable.img_default_me).into(holder.homeTraverIcon);
        }
        holder.homeTraverIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile page is opened with the driver's phone, passed as text, as its key.
                ARouter.getInstance().build("/public/MeShareActivity").withString("phone", String.valueOf(shareLinesDriver.getDriverPhone())).navigation();
            }
        });

        // Sex 2 shows the women icon and 1 the men icon. Any other value hides the icon, and the
        // two branches above make it visible again for a recycled row.
        if (shareLinesDriver.getSex() == 2) {
            holder.homeTraverSex.setImageResource(R.mipmap.icon_me_women);
            holder.homeTraverSex.setVisibility(View.VISIBLE);
        } else if (shareLinesDriver.getSex() == 1) {
            holder.homeTraverSex.setImageResource(R.mipmap.icon_me_men);
            holder.homeTraverSex.setVisibility(View.VISIBLE);
        } else {
            holder.homeTraverSex.setVisibility(View.INVISIBLE);
        }

        holder.homeTraverMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RongIM is told to attach user info to messages before the chat opens. The chat's
                // target id is the driver's phone as text and its title is the nickname.
                RongIM.getInstance().setMessageAttachedUserInfo(true);
                RongIM.getInstance().startPrivateChat(context
                        , String.valueOf(shareLinesDriver.getDriverPhone())
                        , shareLinesDriver.getNickName()
                );
            }
        });
    }

}
