/*
 * Lists the people on a ride (CreateTravelBean.RideList) in a RecyclerView. Each row shows an
 * avatar and a phone shortened to its last four digits. It also shows a payment label derived from
 * the ride state, plus call and message buttons. The first row also carries a header with the list
 * size, whose prefix depends on type. Button taps pass the phone number as a string to the
 * DriverDetailOnClickListener set through setDriverDetailOnClickListener.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.widget.RoundImageView;

import java.util.List;

public class StartRecyclerAdapter extends RecyclerView.Adapter<StartRecyclerAdapter.MessageViewHolder> {
    private DriverDetailOnClickListener driverDetailOnClickListener;
    private Context context;
    private List<CreateTravelBean.RideList> list;
    /**
     * type 1 selects the start_sc header prefix; any other value selects start_xc.
     */
    private int type;

    public StartRecyclerAdapter(Context context, List<CreateTravelBean.RideList> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without a parent; RecyclerView attaches it later.
        View view = View.inflate(context, R.layout.start_recycler, null);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, final int position) {
        QuGlideUtils.loadUserHead(list.get(position).userInfoDTO.avatarUrl, holder.item_address_roundImg);
        // show only the last four digits of the phone number
        if (!TextUtils.isEmpty(list.get(position).userInfoDTO.phone) && TextUtils.isDigitsOnly(list.get(position).userInfoDTO.phone) && Long.parseLong(list.get(position).userInfoDTO.phone) > 0) {
            // The suffix is the last four characters: "13800001234" shows "1234". Positive numbers
            // shorter than four digits are shown whole.
            holder.item_address_name.setText(context.getString(R.string.qcx_wei_number) + String.valueOf(list.get(position).userInfoDTO.phone).substring(Math.max(0, String.valueOf(list.get(position).userInfoDTO.phone).length() - 4), String.valueOf(list.get(position).userInfoDTO.phone).length()));
        } else {
            // An empty, non-numeric or zero phone shows only the prefix text with no digits.
            holder.item_address_name.setText(context.getString(R.string.qcx_wei_number));
        }
        // State 2 shows the paying label, states 3 to 8 show start_yfk, and any other state, e.g.
        // 9, hides the label.
        if (list.get(position).rideInfoDTO.state == 2) {
            holder.item_address_end.setVisibility(View.VISIBLE);
            holder.item_address_end.setText(R.string.shopping_order_paying);
        } else if (list.get(position).rideInfoDTO.state > 2 && list.get(position).rideInfoDTO.state < 9) {
            holder.item_address_end.setVisibility(View.VISIBLE);
            holder.item_address_end.setText(R.string.start_yfk);
        } else {
            holder.item_address_end.setVisibility(View.GONE);
        }
        // Both handlers read driverDetailOnClickListener at tap time, so a listener set after
        // binding is still used; with none set, taps do nothing.
        holder.call_up_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != driverDetailOnClickListener) {
                    driverDetailOnClickListener.onPhoneClick("" + list.get(position).userInfoDTO.phone);
                }
            }
        });
        holder.send_message_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != driverDetailOnClickListener) {
                    driverDetailOnClickListener.onMessageClick("" + list.get(position).userInfoDTO.phone);
                }
            }
        });
        // Only position 0 shows the header; for a list of 3 with type 1 it reads the start_sc
        // text, then 3, then the qcx_people text.
        if (type == 1) {
            if (position == 0) {
                holder.start_end_person_num.setVisibility(View.VISIBLE);
                holder.start_end_person_num.setText(context.getString(R.string.start_sc) + list.size() + context.getString(R.string.qcx_people));
            } else {
                // INVISIBLE rather than GONE keeps the header's space, so every row has the same
                // layout height.
                holder.start_end_person_num.setVisibility(View.INVISIBLE);
            }
        } else {
            if (position == 0) {
                holder.start_end_person_num.setVisibility(View.VISIBLE);
                holder.start_end_person_num.setText(context.getString(R.string.start_xc) + list.size() + context.getString(R.string.qcx_people));
            } else {
                holder.start_end_person_num.setVisibility(View.INVISIBLE);
            }
        }
    }


    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null; the adapter reads it directly and
        // keeps no copy.
        return list.size();
    }

    /**
     * Caches the row's views once so onBindViewHolder avoids repeated lookups.
     */
    class MessageViewHolder extends RecyclerView.ViewHolder {
        RoundImageView item_address_roundImg;
        TextView item_address_name;
        TextView item_address_end;
        ImageView send_message_iv;
        ImageView call_up_iv;
        TextView start_end_person_num;

        public MessageViewHolder(View view) {
            super(view);
            item_address_roundImg = (RoundImageView) view.findViewById(R.id.item_address_roundImg);
            item_address_name = (TextView) view.findViewById(R.id.item_address_name);
            item_address_end = (TextView) view.findViewById(R.id.item_address_end);
            send_message_iv = (ImageView) view.findViewById(R.id.send_message_iv);
            call_up_iv = (ImageView) view.findViewById(R.id.call_up_iv);
            start_end_person_num = (TextView) view.findViewById(R.id.start_end_person_num);
        }
    }

    public void setDriverDetailOnClickListener(DriverDetailOnClickListener driverDetailOnClickListener) {
        this.driverDetailOnClickListener = driverDetailOnClickListener;
    }

    public interface DriverDetailOnClickListener {
        void onPhoneClick(String phoneNum);

        void onMessageClick(String phoneNum);
    }

}
