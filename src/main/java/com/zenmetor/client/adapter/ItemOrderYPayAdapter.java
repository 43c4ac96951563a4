/*
 * Backs a list of booked trips: each row shows the driver's avatar, sex icon, car, route,
 * departure time, price, trip number and a status label taken from the numeric trip status.
 * getView inflates a row only when no recycled view is passed in, caches its child views in a
 * ViewHolder stored as the row's tag, and then initializeViews rebinds every field for the current
 * entry. Three row controls act on the entry's driver: the phone icon opens a one-item action
 * sheet that starts the dialer, the message icon opens a RongIM private chat keyed by the driver's
 * phone, and the avatar routes through ARouter to a profile page.
 */
package com.zenmetor.client.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetor.client.R;
import com.zenmetor.client.entity.OrderYPayEntity;
import com.zenmetor.layout.utils.AutoUtils;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;

import java.util.List;

public class ItemOrderYPayAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;

    /**
     * Held by reference, not copied, so changes the caller makes to this list appear here after
     * notifyDataSetChanged; it must be non-null because getCount reads it directly.
     */
    private List<OrderYPayEntity.OrdersListEntity> objects = null;

    private Context context;

    public ItemOrderYPayAdapter(Context context, List<OrderYPayEntity.OrdersListEntity> objects) {
        this.context = context;
        this.objects = objects;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public OrderYPayEntity.OrdersListEntity getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an entry when the list is reordered
        // or shrinks.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Android passes back rows that scrolled off screen; only a null convertView needs a fresh
        // inflate and holder, otherwise the cached holder is reused.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_order_list, null);
            convertView.setTag(new ViewHolder(convertView));
            // Runs only on freshly inflated rows; recycled rows keep the sizing they got here.
            AutoUtils.autoSize(convertView);
        }
        initializeViews(getItem(position), (ViewHolder) convertView.getTag());
        return convertView;

    }

    /**
     * Caches the findViewById lookups once per inflated row so rebinding on scroll does no view
     * searches.
     */
    protected class ViewHolder {
        private CircleImageView orderItemIcon;
        private TextView orderItemName;
        private ImageView orderItemSex;
        private ImageView orderItemStatusIcon;
        private ImageView homeTraverMsg;
        private ImageView homeTraverPhone;
        private TextView orderItemDsc;
        private TextView orderItemStart;
        private TextView orderItemEnd;
        private TextView orderItemEndTime;
        private TextView orderItemPj;
        private TextView orderItemStatus;
        private TextView orderItemOrderid;

        public ViewHolder(View view) {
            orderItemIcon = (CircleImageView) view.findViewById(R.id.order_item_icon);
            orderItemName = (TextView) view.findViewById(R.id.order_item_name);
            orderItemSex = (ImageView) view.findViewById(R.id.order_item_sex);
            orderItemStatusIcon = (ImageView) view.findViewById(R.id.icon_group);
            homeTraverMsg = (ImageView) view.findViewById(R.id.home_traver_msg);
            homeTraverPhone = (ImageView) view.findViewById(R.id.home_traver_phone);
            orderItemDsc = (TextView) view.findViewById(R.id.order_item_dsc);
            orderItemStart = (TextView) view.findViewById(R.id.order_item_start);
            orderItemEnd = (TextView) view.findViewById(R.id.order_item_end);
            orderItemEndTime = (TextView) view.findViewById(R.id.order_item_end_time);
            orderItemPj = (TextView) view.findViewById(R.id.item_traver_pay);
            orderItemStatus = (TextView) view.findViewById(R.id.order_item_status);
            orderItemOrderid = (TextView) view.findViewById(R.id.order_item_orderid);
        }
    }

    /*
     * 填充控件
     */
    private void initializeViews(OrderYPayEntity.OrdersListEntity object, final ViewHolder holder) {
        // The driver object is read without a null check, so every entry must carry one.
        OrderYPayEntity.OrdersListEntity.DriverEntity driverEntity = object.getDriver();
        // A picture URL containing "default" means no custom avatar; any pending Picasso load is
        // cancelled first so a recycled row cannot later receive the avatar of the entry it showed
        // before.
        if (driverEntity.getPicture().contains("default")) {
            Picasso.with(context).cancelRequest(holder.orderItemIcon);
            holder.orderItemIcon.setImageResource(R.mipmap.img_me);
        } else {
            // The bundled image shows while the URL loads and stays if the load fails.
            Picasso.with(context)
                    .load(driverEntity.getPicture())
                    .error(R.mipmap.img_me)
                    .placeholder(R.mipmap.img_me)
                    .into(holder.orderItemIcon);
        }
        // Sex 2 shows the women icon, 1 the men icon; any other value hides the icon but keeps its
        // space, since INVISIBLE still takes part in layout.
        if (driverEntity.getSex() == 2) {
            holder.orderItemSex.setVisibility(View.VISIBLE);
            holder.orderItemSex.setImageResource(R.mipmap.icon_me_women);
        } else if (driverEntity.getSex() == 1) {
            holder.orderItemSex.setVisibility(View.VISIBLE);
            holder.orderItemSex.setImageResource(R.mipmap.icon_me_men);
        } else {
            holder.orderItemSex.setVisibility(View.INVISIBLE);
        }
        // The plate and car model are joined with a middle dot, e.g. a plate and a model become
        // "plate·model".
        holder.orderItemDsc.setText(driverEntity.getCarNumber() + "·" + driverEntity.getCar());
        holder.orderItemStart.setText(object.getStartAddress());
        holder.orderItemEnd.setText(object.getEndAddress());

        holder.orderItemName.setText(driverEntity.getNickName());
        // The fixed suffix reads "to the boarding point", so the label reads as a start time
        // followed by that phrase.
        holder.orderItemEndTime.setText(object.getStartTimeText() + " 至上车点");
        holder.orderItemPj.setText(String.valueOf(object.getPrice()));
        holder.orderItemOrderid.setText(String.format("行程编号：%s",object.getTravelId()));
        //接口 行程状态。-1=司机取消行程，0=已送达，1=未发车，2=未发车，3=已发车，4=已送达
        holder.orderItemStatusIcon.setVisibility(View.INVISIBLE);
        // The status icon was hidden just above so a recycled row does not keep it; only status 3
        // shows it again. A code outside -1 to 4 matches no case and the status text keeps
        // whatever the row showed last.
        switch (object.getTravelStatus()) {
            case -1://-1=司机取消行程
                holder.orderItemStatus.setText("车主取消行程");
                break;
            case 0://0=已送达
            case 4://4=已送达
                holder.orderItemStatus.setText("已送达");
                break;
            case 1://1=未发车
            case 2://2=未发车
                holder.orderItemStatus.setText("未发车");
                break;
            case 3://3=已发车
                holder.orderItemStatus.setText("已发车");
                holder.orderItemStatusIcon.setVisibility(View.VISIBLE);
                break;
        }

        // Listeners are set on every bind, replacing the previous ones, so each click acts on the
        // entry now shown in the row.
        holder.homeTraverPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone is numeric and turned into text; it is the sheet's single item, so
                // only position 0 can be tapped.
                final String[] stringItems = {String.valueOf(object.getDriver().getPhone())};
                final ActionSheetDialog dialog = new ActionSheetDialog(context, stringItems, null);
                dialog.itemTextColor(Color.BLACK);
                dialog.cancelText(Color.BLACK);
                dialog.cancelText("取消");
                dialog.isTitleShow(false)
                        .itemTextColor(context.getResources().getColor(R.color.text_material_dark))
                        .layoutAnimation(null)
                        .show();
                // The item listener is attached after show(); tapping the number opens the dialer,
                // and any tap closes the sheet.
                dialog.setOnOperItemClickL(new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0) {
                            // ACTION_DIAL only opens the dialer with the number filled in, so no
                            // call permission is needed.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + object.getDriver()
                                    .getPhone());
                            intent.setData(data);
                            context.startActivity(intent);
                        }
                        dialog.dismiss();
                    }
                });

            }
        });
        holder.homeTraverMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The driver's phone, as text, is the chat target id, and the nickname becomes the
                // conversation title.
                RongIM.getInstance().setMessageAttachedUserInfo(true);
                RongIM.getInstance().startPrivateChat(context, String.valueOf(object
                        .getDriver().getPhone()), object.getDriver().getNickName());
            }
        });
        holder.orderItemIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A phone of 0 is treated as no driver account, so the avatar tap does nothing.
                if(object.getDriver().getPhone() == 0)
                    return;
                ARouter.getInstance().build("/public/MeShareActivity")
                        .withString("phone", String.valueOf(object.getDriver().getPhone())).navigation();
            }
        });


    }
}
