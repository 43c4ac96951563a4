/*
 * Lists nearby passengers in a ListView. Each row shows an avatar (tapping it opens
 * MeShareActivity with the passenger's phone), the name, start and end addresses, the start day
 * and time, the last search time, a sex icon, and a dot-joined line of age, company and job.
 * setData replaces the list, turning null into an empty list, and addData appends a page and
 * ignores null. Rows are reused through a ViewHolder kept in the view tag, and AutoUtils scales a
 * row only when it is first inflated.
 */
package com.zenmetor.driver.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmetor.apublic.activity.MeShareActivity;
import com.zenmetor.driver.R;
import com.zenmetor.driver.entity.NearbyPassengerEntity;
import com.zenmetor.driver.util.DateUtil;
import com.zenmetor.layout.utils.AutoUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近乘客列表的adapter类
 */

public class ItemDriverHomeClientListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<NearbyPassengerEntity.PassengersEntity> objects = new ArrayList<>();

    public ItemDriverHomeClientListAdapter(@NonNull Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * 设置乘客列表
     *
     * @param objects 乘客列表
     */
    public void setData(List<NearbyPassengerEntity.PassengersEntity> objects) {
        // Turning null into an empty list keeps getCount and addData working. A non-null list is
        // kept by reference, so addData appends into the caller's list.
        this.objects = objects == null ? new ArrayList<>() : objects;
        notifyDataSetChanged();
    }

    /**
     * 添加乘客列表
     *
     * @param objects 增加的乘客列表
     */
    public void addData(List<NearbyPassengerEntity.PassengersEntity> objects) {
        if (objects != null) {
            this.objects.addAll(objects);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.objects.size();
    }

    @Override
    public NearbyPassengerEntity.PassengersEntity getItem(int position) {
        return this.objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //加载布局
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_driver_home_client_list, parent, false);
            convertView.setTag(new ViewHolder(convertView));
            // Scales only freshly inflated rows, because recycled rows were already scaled when
            // created.
            AutoUtils.autoSize(convertView);
        }
        initializeViews(getItem(position), ((ViewHolder) convertView.getTag()));
        return convertView;
    }

    /**
     * 初始化item界面，填入数据
     */
    private void initializeViews(final NearbyPassengerEntity.PassengersEntity passengersEntity, ViewHolder holder) {
        // A picture value containing "default" loads the bundled avatar directly instead of a URL.
        if (passengersEntity.getPicture().contains("default"))
            Picasso.with(context)
                    .load(R.mipmap.img_me)
                    .into(holder.drawerItemIcon);
        else
            Picasso.with(context)
                    .load(passengersEntity.getPicture())
                    .placeholder(R.mipmap.img_me)
                    .error(R.mipmap.img_me)
                    .into(holder.drawerItemIcon);
        // The listener is set again on each bind, so it captures this row's passenger and not a
        // recycled row's old one.
        holder.drawerItemIcon.setOnClickListener(v -> {
            Intent intent = new Intent(context, MeShareActivity.class);
            intent.putExtra("phone", String.valueOf(passengersEntity.getPhone()));
            context.startActivity(intent);
        });
        holder.drawerItemName.setText(passengersEntity.getNickName());
        holder.drawerItemStart.setText(passengersEntity.getStartAddress());
        holder.drawerItemEnd.setText(passengersEntity.getEndAddress());
        // Shows characters 5 to 15 of the last search time; for a value in the yyyy-MM-dd HH:mm:ss
        // layout, that is MM-dd HH:mm.
        holder.drawerItemEndTime.setText(String.format("最后搜索时间：%s", passengersEntity.getLastSearchTime().substring(5, 16)));
        // DateUtil turns the start time, parsed with the given pattern, into a day label, and
        // characters 11 to 15 add the HH:mm part.
        holder.drawerItemTime.setText(String.format("%s %s", DateUtil.getDayFromStrDate(passengersEntity.getStartTime(), "yyyy-MM-dd HH:mm:ss"), passengersEntity.getStartTime().substring(11, 16)));
        // Sex 0 selects the women icon, and any other value selects the men icon.
        holder.drawerItemSex.setImageResource(passengersEntity.getSex() == 0 ? R.mipmap.icon_me_women : R.mipmap.icon_me_men);
        // Each non-empty part is followed by a dot, and the trailing dot is then dropped. For
        // example, age "25", an empty company and job "Engineer" give "25·Engineer"; when all
        // three are empty, the line is empty.
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(passengersEntity.getAge())) {
            sb.append(passengersEntity.getAge());
            sb.append("·");
        }
        if (!TextUtils.isEmpty(passengersEntity.getCompany())) {
            sb.append(passengersEntity.getCompany());
            sb.append("·");
        }
        if (!TextUtils.isEmpty(passengersEntity.getJob())) {
            sb.append(passengersEntity.getJob());
            sb.append("·");
        }
        if (sb.length() != 0)
            sb.deleteCharAt(sb.length() - 1);
        // Keeps the joined description on one line.
        holder.drawerItemDsc.setSingleLine();
        holder.drawerItemDsc.setText(sb);
    }

    private static class ViewHolder {
        private CircleImageView drawerItemIcon;//头像
        private TextView drawerItemName;//姓名
        private ImageView drawerItemSex;//性别

        private TextView drawerItemTime;//出发时间
        private TextView drawerItemDsc;//描述
        private TextView drawerItemStart;//出发点地址
        private TextView drawerItemEnd;//目的地地址
        private TextView drawerItemEndTime;//最后搜索时间

        private ViewHolder(View view) {
            drawerItemIcon = view.findViewById(R.id.drawer_item_icon);
            drawerItemName = view.findViewById(R.id.drawer_item_name);
            drawerItemSex = view.findViewById(R.id.drawer_item_sex);
            drawerItemTime = view.findViewById(R.id.drawer_item_time);
            drawerItemDsc = view.findViewById(R.id.drawer_item_dsc);
            drawerItemStart = view.findViewById(R.id.drawer_item_start);
            drawerItemEnd = view.findViewById(R.id.drawer_item_end);
            drawerItemEndTime = view.findViewById(R.id.drawer_item_end_time);
        }
    }
}
