/*
 * Fills a RecyclerView of seat cells for the main screen. The first passengers.size() positions
 * show booked passengers with an avatar, an unread-message dot and a status label, and the
 * remaining positions show empty seats. The item count is the seat number passed in, plus one
 * extra trailing cell when that number is under four; the extra cell gets its own image and
 * reports clicks through onAddSeatClick. setData replaces the list but carries each passenger's
 * unread flag across by matching phone numbers, and setMessagePoint updates that flag in place.
 * The view holder routes clicks using the same passengers, size and isShowAdd fields that binding
 * reads, so what is drawn and what is clicked agree.
 */
package com.zenmetor.driver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmetor.driver.R;
import com.zenmetor.driver.entity.DriverTravelDetailEntity;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面上方乘客数量显示的RecyclerView的adapter类
 */

public class DriverMianCustomerAdapter extends RecyclerView.Adapter<DriverMianCustomerAdapter.DriverCustomerViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<DriverTravelDetailEntity.PassengerEntity> passengers;
    /**
     * Equals the size argument, or that value plus one when it is under four. For example, 3 gives
     * 4 cells, the last being the extra one.
     */
    private int size; //数据数量，即允许看到的乘客数量
    /**
     * Index of the highlighted passenger cell. The constructor sets it to 0, so the first
     * passenger starts selected; an index with no passenger highlights nothing.
     */
    private int mPosition = -1;

    /**
     * True exactly when an extra trailing cell was added to size. Binding and clicks pair it with
     * size - 1 to find that cell.
     */
    boolean isShowAdd = false;

    private OnCustomerItemClick listener;

    /**
     * Uses the same size rule as setData: size 2 gives 3 cells with isShowAdd true, and size 5
     * gives 5 cells with isShowAdd false.
     */
    public DriverMianCustomerAdapter(Context context, int size) {
        this.context = context;
        this.mPosition = 0;
        this.inflater = LayoutInflater.from(context);
        passengers = new ArrayList<>();
        if (size < 4) {
            this.size = size + 1;
            isShowAdd = true;
        } else {
            this.size = size;
            isShowAdd = false;
        }
    }

    /**
     * Copies the incoming unread flag onto the first stored passenger with the same phone. An
     * unmatched passenger changes nothing, but the whole list is redrawn either way.
     */
    public void setMessagePoint(DriverTravelDetailEntity.PassengerEntity passenger) {
        for (int i = 0; i < passengers.size(); i++) {
            if (passengers.get(i).getPassengerPhone().equals(passenger.getPassengerPhone())) {
                if (passengers.get(i).isUnReadMessage() != passenger.isUnReadMessage()) {
                    passengers.get(i).setUnReadMessage(passenger.isUnReadMessage());
                }
                break;
            }
        }
        notifyDataSetChanged();


    }

    /**
     * Returns the adapter's own list object, so a caller that mutates it changes what binding
     * reads.
     */
    public List<DriverTravelDetailEntity.PassengerEntity> getPassengers() {
        return passengers;
    }

    /**
     * 设置数据model
     */
    public void setData(List<DriverTravelDetailEntity.PassengerEntity> passengers, int size) {
        // Before the swap, each incoming passenger takes the unread flag of the current passenger
        // with the same phone, so a refreshed list keeps red dots already set. Passengers new to
        // the list keep their own flag.
        for (DriverTravelDetailEntity.PassengerEntity offline : passengers) {
            for (DriverTravelDetailEntity.PassengerEntity online : this.passengers) {
                if (offline.getPassengerPhone().equals(online.getPassengerPhone())) {
                    offline.setUnReadMessage(online.isUnReadMessage());
                }
            }
        }
        // Keeps the caller's list by reference rather than copying it.
        this.passengers = passengers;
        if (size < 4) {
            this.size = size + 1;
            isShowAdd = true;
        } else {
            this.size = size;
            isShowAdd = false;
        }


        notifyDataSetChanged();
    }

    /**
     * 设置监听
     */
    public void setOnCustomerItemClick(OnCustomerItemClick listener) {
        this.listener = listener;
    }

    /**
     * Binding compares every position against this index, so an index past the passenger list
     * leaves all cells unselected.
     */
    public void setItemBackground(int position) {
        this.mPosition = position;
        notifyDataSetChanged();

    }

    @Override
    public DriverCustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DriverCustomerViewHolder(inflater.inflate(R.layout.item_driver_main_customer, null));
    }

    @Override
    public void onBindViewHolder(DriverCustomerViewHolder holder, final int position) {
        // Positions below count are booked seats and the rest are empty seats. For example, 2
        // passengers with size 4 gives passengers at 0 and 1 and empty seats at 2 and 3.
        int count = passengers.size();
        if (position < count) {
            holder.v_emptySeats.setVisibility(View.GONE);
            holder.v_soldSeats.setVisibility(View.VISIBLE);
            // Both branches set the border, background and text colour, so a recycled holder never
            // keeps the previous cell's selection look.
            if (position == mPosition) {//选中状态
                holder.icon.setBorderColor(context.getResources().getColor(R.color.theme_driver_background));
                holder.status.setBackground(context.getResources().getDrawable(R.drawable.bg_passenger_status_bule));
                holder.status.setTextColor(context.getResources().getColor(R.color.white));
            } else {//默认状态
                holder.icon.setBorderColor(context.getResources().getColor(R.color.white));
                holder.status.setBackground(context.getResources().getDrawable(R.drawable.bg_passenger_status_bule_border));
                holder.status.setTextColor(context.getResources().getColor(R.color.theme_driver_background));

            }

            DriverTravelDetailEntity.PassengerEntity passenger = passengers.get(position);
            // The dot follows the unread flag that setData and setMessagePoint maintain.
            if (passenger.isUnReadMessage()) {
                holder.point.setVisibility(View.VISIBLE);
            } else {
                holder.point.setVisibility(View.GONE);
            }
            // Falls back to the bundled avatar while loading and on error.
            Picasso.with(context)
                    .load(passenger.getPicture())
                    .placeholder(R.mipmap.img_me)
                    .error(R.mipmap.img_me)
                    .into(holder.icon);

            Log.i("dddd", "getStatus=" + passenger.getStatus() + "  getPassengerStatus" + passenger.getPassengerStatus());
            // Maps the order status and, for paid or departed orders, the passenger's progress to
            // a short label; unmatched progress values leave the label empty.
            switch (passenger.getStatus()) {             //乘客状态。未支付：正下单；已支付：界面显示支付完成；
                case "未支付":
                    holder.status.setText("正下单");
                    break;
                case "已支付":
                    holder.status.setText("");
                    // The three progress checks test distinct values, so at most one overwrites
                    // the empty label.
                    if ("默认状态".equals(passenger.getPassengerStatus())) {
                        holder.status.setText("支付完成");
                    }
                    if ("乘客已出发".equals(passenger.getPassengerStatus())) {
                        holder.status.setText("已出发");
                    }
                    if ("乘客已到达上车点".equals(passenger.getPassengerStatus())) {
                        holder.status.setText("至上车点");
                    }
                    break;
                case "行程中":
                    holder.status.setText("已上车");
                    break;
                // Maps the passenger's progress in the same way as the paid case.
                case "已发车":
                    holder.status.setText("");
                    if ("默认状态".equals(passenger.getPassengerStatus())) {
                        holder.status.setText("支付完成");
                    }
                    if ("乘客已出发".equals(passenger.getPassengerStatus())) {
                        holder.status.setText("已出发");
                    }
                    if ("乘客已到达上车点".equals(passenger.getPassengerStatus())) {
                        holder.status.setText("至上车点");
                    }
                    break;
                case "乘客迟到":
                    holder.status.setText("乘客迟到");
                    break;
                // Any other order status is shown as-is, except one value that gets a shorter
                // label.
                default:
                    if ("乘客已下车".equals(passenger.getStatus())) {
                        holder.status.setText("已下车");
                    } else {
                        holder.status.setText(passenger.getStatus());
                    }
                    break;
            }
        } else {
            // Empty-seat cell: the sold-seat view is hidden so a recycled passenger cell does not
            // show through.
            holder.v_emptySeats.setVisibility(View.VISIBLE);
            holder.v_soldSeats.setVisibility(View.GONE);
            // Only the extra cell gets the alternate image. For example, size argument 3 gives
            // size 4, so only position 3 uses it.
            if (position == (size - 1) && isShowAdd)
                holder.iv_emptySeats.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_kongwei_delete));
            else
                holder.iv_emptySeats.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_kongwei));

        }
    }

    /**
     * Returns the cell count, not the passenger count. Passengers at positions at or beyond size
     * are not shown.
     */
    @Override
    public int getItemCount() {
        return size;
    }

    /**
     * @return int 返回人数
     */
    public int getSize() {
        return this.size;
    }

    /**
     * 乘客RecyclerView的item点击事件
     */
    public interface OnCustomerItemClick {
        /**
         * @param position 乘客列表里的乘客
         */
        void onPassengerClick(int position);

        /**
         * @param position 乘客列表后的空座
         */
        void onEmptySeatsClick(int position);

        /**
         * 添加空座
         */
        void onAddSeatClick();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    /**
     * Is an inner class, so clicks read the adapter's current listener, passengers, size and
     * isShowAdd.
     */
    class DriverCustomerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CircleImageView icon;
        TextView status;
        View v_emptySeats, v_soldSeats, point;
        ImageView iv_emptySeats;

        private DriverCustomerViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.item_drive_main_nearby_icon);
            status = itemView.findViewById(R.id.item_drive_main_status);
            point = itemView.findViewById(R.id.item_drive_main_nearby_red_point);
            v_soldSeats = itemView.findViewById(R.id.item_drive_main_nearby_seats);
            v_emptySeats = itemView.findViewById(R.id.item_drive_main_nearby_empty_seat);
            iv_emptySeats = itemView.findViewById(R.id.item_drive_main_nearby_empty_seatImg);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Routes a click the same way onBindViewHolder draws. A passenger index calls
            // onPassengerClick, the extra cell calls onAddSeatClick, and any other position calls
            // onEmptySeatsClick with that position.
            if (listener != null)
                if (getAdapterPosition() < passengers.size()) {
                    listener.onPassengerClick(getAdapterPosition());
                } else {
                    if (getAdapterPosition() == (size - 1) && isShowAdd)
                        listener.onAddSeatClick();
                    else
                        listener.onEmptySeatsClick(getAdapterPosition());
                }
        }
    }

}
