/*
 * Feeds a list of shared-route entries into list rows. Each entry is either an advertisement image
 * or a driver's route card, chosen by its type. A row is inflated only when no recycled view is
 * offered, and its ViewHolder is stored as the view's tag. initializeViews then rebinds the row's
 * fields on each call, so details from a previous entry do not linger. Ad images load
 * asynchronously through Picasso into a Target kept on the holder, while route cards bind text, a
 * gender icon, an avatar and two click actions that open a profile screen or a chat.
 */
package com.zenmetor.apublic.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmetor.apublic.R;
import com.zenmetor.apublic.activity.MeShareActivity;
import com.zenmetor.apublic.entity.SharedLinesUserEntity;
import com.zenmetor.base.MainClass;
import com.zenmetor.layout.utils.AutoUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

public class ItemSharedLinePeopleAdapter extends BaseAdapter {

    /**
     * Backing list read by getCount and getItem; setData puts the caller's list itself here, so
     * later edits to that list show after the next redraw.
     */
    private List<SharedLinesUserEntity> objects;
    private Context context;
    private LayoutInflater layoutInflater;
    private boolean isUser;

    /**
     * The list argument is not stored, so the adapter shows nothing until setData or addData
     * supplies entries. The inflater comes from the application context, while Picasso and the
     * click intents use the given context.
     */
    public ItemSharedLinePeopleAdapter(Context context, List<SharedLinesUserEntity> objects, boolean User) {
        this.objects = new ArrayList<>();
        this.isUser = User;
        this.context = context;
        layoutInflater = LayoutInflater.from(MainClass.getInstance().getApplicationContext());
    }

    /**
     * A null argument keeps the current data but still triggers a redraw.
     */
    public void setData(List<SharedLinesUserEntity> objects) {
        if (objects != null) {
            this.objects = objects;
        }
        notifyDataSetChanged();
    }

    /**
     * Appends into whichever list is current, which after setData is the caller's own list; a null
     * argument makes addAll throw a NullPointerException.
     */
    public void addData(List<SharedLinesUserEntity> objects) {
        this.objects.addAll(objects);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public SharedLinesUserEntity getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an entry's id changes when entries before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Only a fresh row is inflated, tagged with its holder and scaled by AutoUtils; a recycled
        // row keeps its holder and is just rebound below.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_shared_line_people, null);
            convertView.setTag(new ViewHolder(convertView));
            AutoUtils.autoSize(convertView);

        }
        initializeViews(position, getItem(position), (ViewHolder) convertView.getTag());
        return convertView;
    }

    private void initializeViews(final int position, final SharedLinesUserEntity object, final ViewHolder holder) {
        // This runs before the type check, so a recycled ad row that becomes a route card cannot
        // later receive a bitmap meant for its old entry.
        if (holder.adTarget != null) {
            Picasso.with(context).cancelRequest(holder.adTarget);
        }
        // Type -1 marks a route card; any other type is treated as an ad whose image comes from
        // getUrl.
        if (object.getType() == -1) {
            holder.traverAd.setVisibility(View.GONE);
            holder.travelView.setVisibility(View.VISIBLE);
        } else {
            // Rows at position 2 and beyond show the ad view at once; at positions 0 and 1 it
            // keeps its current visibility until onBitmapLoaded shows it or onBitmapFailed hides
            // it.
            if (position > 1) {
                holder.traverAd.setVisibility(View.VISIBLE);
            }
            holder.travelView.setVisibility(View.GONE);
            // The Target is kept on the holder so it stays reachable, and any earlier load for
            // this row is cancelled above before a new one starts.
            holder.adTarget = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

                    holder.traverAd.setImageBitmap(bitmap);
                    holder.traverAd.setVisibility(View.VISIBLE);
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    holder.traverAd.setVisibility(View.GONE);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            };
            Picasso.with(context).load(object.getUrl()).error(R.drawable.img_default_me).placeholder(R.drawable.img_default_me).into(holder.adTarget);
                // Ad rows stop here, so the driver and route fields below are read only for type
                // -1 entries.
                return;
        }
        final SharedLinesUserEntity.DriverEntity driver = object.getDriver();
        SharedLinesUserEntity.ShareLinesEntity sharelines = object.getShareLines();

        // Joins the non-empty age, company and job with a middle dot, then drops the trailing dot;
        // for example age 25, empty company and job Teacher build 25·Teacher· and show 25·Teacher.
        StringBuffer driverInfo = new StringBuffer();
        if (!TextUtils.isEmpty(driver.getAge())) {
            driverInfo.append(driver.getAge());
            driverInfo.append("·");
        }
        if (!TextUtils.isEmpty(driver.getCompany())) {
            driverInfo.append(driver.getCompany());
            driverInfo.append("·");
        }
        if (!TextUtils.isEmpty(driver.getJob())) {
            driverInfo.append(driver.getJob());
            driverInfo.append("·");
        }
        if (driverInfo.length() != 0) {
            driverInfo.deleteCharAt(driverInfo.length() - 1);
            holder.traverCarInfo.setText(driverInfo);
        } else {
            // With all three fields empty the text is cleared, so a recycled row keeps nothing
            // from its previous driver.
            holder.traverCarInfo.setText("");
        }
        // Sex code 2 picks the women icon, 1 the men icon, and any other value hides the icon.
        if (object.getDriver().getSex() == 2) {
            holder.traverSex.setVisibility(View.VISIBLE);
            holder.traverSex.setImageResource(R.mipmap.icon_me_women);
        } else if (object.getDriver().getSex() == 1) {
            holder.traverSex.setVisibility(View.VISIBLE);
            holder.traverSex.setImageResource(R.mipmap.icon_me_men);
        } else {
            holder.traverSex.setVisibility(View.GONE);
        }
        holder.traverStartAddress.setText(sharelines.getAddress1());
        holder.traverEndAddress.setText(sharelines.getAddress2());
        holder.traverGoTime.setText(sharelines.getGoTime());
        holder.traverBackTime.setText(sharelines.getBackTime());
        holder.traverName.setText(driver.getNickName());
        // The avatar shows the default image while loading and on failure.
        Picasso.with(context).load(driver.getPicture()).placeholder(R.drawable.img_default_me).error(R.drawable.img_default_me).into(holder.traverIcon);
        // Both click listeners are set again on each bind, so they act on this row's entry rather
        // than on the one a recycled view last showed.
        holder.traverIcon.setOnClickListener(view -> {
            Intent intent = new Intent(context, MeShareActivity.class);
            // The driver's phone is passed as a string extra under the key phone.
            intent.putExtra("phone", String.valueOf(object.getDriver().getPhone()));
            context.startActivity(intent);
        });
        holder.traverMsg.setOnClickListener(v -> {
            // The chat is keyed by the driver's phone with the nickname as its title, and
            // attaching user info to messages is switched on before the chat opens.
            RongIM.getInstance().setMessageAttachedUserInfo(true);
            RongIM.getInstance().startPrivateChat(context, object.getDriver().getPhone(),
                    object.getDriver().getNickName());
        });
    }


    /**
     * Caches each child view, looked up once per inflated row, together with adTarget, the ad load
     * most recently started for that row.
     */
    protected class ViewHolder {
        private ImageView traverAd;
        private View travelView;
        private CircleImageView traverIcon;
        private TextView traverName, traverStartAddress, traverEndAddress, traverGoTime, traverBackTime, traverCarInfo, travelScale;
        private ImageView traverMsg, traverSex;
        private Target adTarget;

        public ViewHolder(View view) {
            traverAd = (ImageView) view.findViewById(R.id.traver_ad);
            travelView = view.findViewById(R.id.travel_view);
            traverIcon = (CircleImageView) view.findViewById(R.id.traver_icon);
            traverName = (TextView) view.findViewById(R.id.traver_name);
            traverSex = (ImageView) view.findViewById(R.id.traver_sex);
            traverCarInfo = (TextView) view.findViewById(R.id.traver_car_info);
            traverMsg = (ImageView) view.findViewById(R.id.traver_msg);
            traverStartAddress = (TextView) view.findViewById(R.id.traver_start_address);
            traverGoTime = (TextView) view.findViewById(R.id.traver_go_time);
            traverEndAddress = (TextView) view.findViewById(R.id.traver_end_address);
            traverBackTime = (TextView) view.findViewById(R.id.traver_back_time);
            travelScale = (TextView) view.findViewById(R.id.travel_scale);


        }
    }
}
