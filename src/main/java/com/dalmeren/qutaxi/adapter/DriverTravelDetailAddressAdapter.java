/*
 * Lists a trip's stations in order, each with a marker icon, a connecting line, a current-station
 * highlight and two nested passenger lists. The nested lists show riders boarding and alighting at
 * that station through StartRecyclerAdapter. Phone and message taps from the nested adapters are
 * passed on to this adapter's DriverDetailOnClickListener. The status and currentStation passed to
 * the constructor decide which station is highlighted, and binding is the only place nested
 * adapters are created.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.DriverTravelDetailAddressBean;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.widget.AllHeightRecyclerView;

import java.util.List;

/**
 * 行程详情地址集合
 */
public class DriverTravelDetailAddressAdapter extends RecyclerView.Adapter<DriverTravelDetailAddressAdapter.MessageViewHolder> {

    private Context context;
    private List<DriverTravelDetailAddressBean> list;
    /**
     * Holds the nested adapter made most recently by onBindViewHolder; after a bind it is the
     * alighting adapter if that station has one, else the boarding one.
     */
    private StartRecyclerAdapter startRecyclerAdapter;
    /**
     * Station name compared with each item's name to find the current station; empty means the
     * first station.
     */
    private String currentStation;
    /**
     * Trip status; values below 4 hide every current-station marker.
     */
    private int status;

    public DriverTravelDetailAddressAdapter(Context context, List<DriverTravelDetailAddressBean> list, String currentStation, int status) {
        this.context = context;
        this.list = list;
        this.currentStation = currentStation;
        this.status = status;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root layout params from XML are not applied.
        return new MessageViewHolder(View.inflate(context, R.layout.driver_travel_detail_address_ad, null));
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, final int position) {
        // The last station is checked first, so in a one-station list position 0 gets the end
        // styling and no connecting line.
        if (position == list.size() - 1) {
            holder.item_address_title_line_view.setVisibility(View.GONE);
            holder.item_address_image.setImageResource(R.mipmap.driver_travel_detail_address_start_end);
        } else if (position == 0) {
            holder.item_address_title_line_view.setVisibility(View.VISIBLE);
            holder.item_address_image.setImageResource(R.mipmap.driver_travel_detail_address_start_end);
        } else {
            holder.item_address_title_line_view.setVisibility(View.VISIBLE);
            holder.item_address_image.setImageResource(R.mipmap.driver_travel_detail_address_down);
        }
        holder.item_address_tv.setText(list.get(position).name);
        // Below status 4 every station is grey and the current marker is hidden, whatever
        // currentStation holds.
        if (status < 4) {
            holder.item_address_tv.setTextColor(Color.parseColor("#4E5259"));
            holder.item_address_image_current.setVisibility(View.GONE);
        } else {
            holder.item_address_image_current.setVisibility(View.VISIBLE);
            //没有当前站点时，第一站作为当前站点
            if (StringUtil.isEmpty(currentStation) && (position == 0)) {
                holder.item_address_tv.setTextColor(Color.parseColor("#5778FF"));
                holder.item_address_image_current.setImageResource(R.mipmap.driver_travel_detail_address_current);
            } else if (currentStation != null && currentStation.equals(list.get(position).name)) {
                holder.item_address_tv.setTextColor(Color.parseColor("#5778FF"));
                holder.item_address_image_current.setImageResource(R.mipmap.driver_travel_detail_address_current);
            } else {
                holder.item_address_tv.setTextColor(Color.parseColor("#4E5259"));
                holder.item_address_image_current.setImageResource(R.mipmap.driver_travel_detail_address_down);
            }
        }
        // A null list hides the boarding section, while an empty list shows an empty one.
        if (list.get(position).list != null) {//上车乘客集合
            holder.start_recycler.setVisibility(View.VISIBLE);
            // Each bind gives the nested list a new layout manager and adapter, so a recycled row
            // never shows another station's passengers.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            holder.start_recycler.setLayoutManager(manager);
            // 1 marks the boarding list; the alighting list below passes 2.
            startRecyclerAdapter = new StartRecyclerAdapter(context, list.get(position).list, 1);
            holder.start_recycler.setAdapter(startRecyclerAdapter);
            startRecyclerAdapter.notifyDataSetChanged();
            // The relay reads this adapter's listener at tap time, so setting it after the rows
            // are bound still works.
            startRecyclerAdapter.setDriverDetailOnClickListener(new StartRecyclerAdapter.DriverDetailOnClickListener() {
                @Override
                public void onPhoneClick(String phone) {
                    if (driverDetailOnClickListener != null)
                        driverDetailOnClickListener.onPhoneClick(phone);
                }

                @Override
                public void onMessageClick(String phone) {
                    if (driverDetailOnClickListener != null)
                        driverDetailOnClickListener.onMessageClick(phone);
                }
            });
        } else {
            holder.start_recycler.setVisibility(View.GONE);
        }
        // Same steps as the boarding list, for passengers getting off at this station.
        if (list.get(position).endList != null) {//下车乘客集合
            holder.end_recycler.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            holder.end_recycler.setLayoutManager(manager);
            // This replaces the boarding adapter in the shared field, though the boarding list
            // keeps the adapter it was given.
            startRecyclerAdapter = new StartRecyclerAdapter(context, list.get(position).endList, 2);
            holder.end_recycler.setAdapter(startRecyclerAdapter);
            startRecyclerAdapter.notifyDataSetChanged();
            // Alighting taps go to the same outer listener as boarding taps, so the receiver
            // cannot tell them apart.
            startRecyclerAdapter.setDriverDetailOnClickListener(new StartRecyclerAdapter.DriverDetailOnClickListener() {
                @Override
                public void onPhoneClick(String phone) {
                    if (driverDetailOnClickListener != null)
                        driverDetailOnClickListener.onPhoneClick(phone);
                }

                @Override
                public void onMessageClick(String phone) {
                    if (driverDetailOnClickListener != null)
                        driverDetailOnClickListener.onMessageClick(phone);
                }
            });
        } else {
            holder.end_recycler.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the row's views; the two nested lists are AllHeightRecyclerView instances.
     */
    class MessageViewHolder extends RecyclerView.ViewHolder {
        private ImageView item_address_image;
        private TextView item_address_tv;
        private AllHeightRecyclerView start_recycler;           //上车乘客集合
        private AllHeightRecyclerView end_recycler;             //下车乘客集合
        private View item_address_title_line_view;
        private ImageView item_address_image_current;

        public MessageViewHolder(View view) {
            super(view);
            item_address_image = (ImageView) view.findViewById(R.id.item_address_image);
            item_address_tv = (TextView) view.findViewById(R.id.item_address_tv);
            start_recycler = (AllHeightRecyclerView) view.findViewById(R.id.start_recycler);
            end_recycler = (AllHeightRecyclerView) view.findViewById(R.id.end_recycler);
            item_address_title_line_view = view.findViewById(R.id.item_address_title_line_view);
            item_address_image_current = (ImageView) view.findViewById(R.id.item_address_image_current);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface DriverDetailOnClickListener {
        void onPhoneClick(String phone);

        void onMessageClick(String phone);
    }

    /**
     * Optional outer receiver for taps relayed from every nested passenger list; null drops them.
     */
    private DriverDetailOnClickListener driverDetailOnClickListener;

    public void setDriverDetailOnClickListener(DriverDetailOnClickListener driverDetailOnClickListener) {
        this.driverDetailOnClickListener = driverDetailOnClickListener;
    }

}
