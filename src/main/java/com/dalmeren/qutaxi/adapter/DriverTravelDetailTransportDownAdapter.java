/*
 * Lists named map points as labels where exactly one can be marked as chosen, using the
 * adapter_selectoff_car row layout. The list comes from the three-argument constructor or from
 * setData, which first unmarks every point. Tapping a row unmarks all points, marks the tapped
 * one, rebinds every row, and then hands the position to the listener if one is set. The marked
 * state is stored on the point objects, so the caller's list and this adapter share it.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.PassengerByTheWaySelectOnMapPoint;

import java.util.List;

public class DriverTravelDetailTransportDownAdapter extends RecyclerView.Adapter<DriverTravelDetailTransportDownAdapter.ViewHolder> {
    private Context context;
    /**
     * Chooses the selected-row style: 0 changes both text color and background, any other value
     * changes only the background.
     */
    private int type = 0;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<PassengerByTheWaySelectOnMapPoint> dataList;
    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.content_topcar);
        }
    }
    /**
     * With this constructor dataList stays null and type stays 0 until setData supplies points.
     */
    public DriverTravelDetailTransportDownAdapter(Context context){
        this.context = context;
    }
    public DriverTravelDetailTransportDownAdapter(Context context,List<PassengerByTheWaySelectOnMapPoint> dataList,int type){
        this.context = context;
        this.dataList = dataList;
        this.type = type;
    }

    /**
     * If never set, selection still changes on tap but no position is reported.
     */
    private GetOnOffCarPointClickListener getOnOffCarPointClickListener;
    public void setGetOnOffCarPointClickListener(GetOnOffCarPointClickListener getOnOffCarPointClickListener){
        this.getOnOffCarPointClickListener = getOnOffCarPointClickListener;
    }
    public interface GetOnOffCarPointClickListener{
        void GetOnOffCarPointClick(int position);
    }

    /**
     * Unmarking every point means the new list is shown with no row chosen; the list passed in
     * must be non-null and its items are changed in place.
     */
    public void setData(List<PassengerByTheWaySelectOnMapPoint> dataList){
        this.dataList = dataList;
        for (int i = 0;i < this.dataList.size();i++){
            this.dataList.get(i).setSelect(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public DriverTravelDetailTransportDownAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_selectoff_car,parent,false);
        return new DriverTravelDetailTransportDownAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DriverTravelDetailTransportDownAdapter.ViewHolder holder, int position) {
        // Every property is set in each branch, as holders are reused and would otherwise keep an
        // earlier row's selected look.
        holder.textView.setText(dataList.get(position).getName());
        if (type == 0){
            if (dataList.get(position).isSelect()){
                holder.textView.setSelected(true);
                holder.textView.setTextColor(Color.parseColor("#00C261"));
                holder.textView.setBackgroundResource(R.drawable.bg_circular_gray_16);
            }else {
                holder.textView.setSelected(false);
                holder.textView.setTextColor(Color.parseColor("#4E5259"));
                holder.textView.setBackgroundResource(R.drawable.bg_circular_gray_15);
            }
        }else {
            if (dataList.get(position).isSelect()){
                holder.textView.setSelected(true);
                holder.textView.setTextColor(Color.parseColor("#4E5259"));
                holder.textView.setBackgroundResource(R.drawable.bg_3c475e_12);
            }else {
                holder.textView.setSelected(false);
                holder.textView.setTextColor(Color.parseColor("#4E5259"));
                holder.textView.setBackgroundResource(R.drawable.bg_circular_gray_15);
            }
        }
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unmarking all points before marking one keeps the selection single; if point 0
                // was chosen and point 2 is tapped, only point 2 stays marked.
                for (int i = 0;i < dataList.size();i++){
                    dataList.get(i).setSelect(false);
                }
                holder.textView.setSelected(true);
                dataList.get(position).setSelect(true);
                // Rebinding all rows lets the formerly chosen row, held by a different holder,
                // return to the unselected style.
                notifyDataSetChanged();
                if (getOnOffCarPointClickListener != null){
                    // Called last, once the flags reflect the tap, so the receiver sees the
                    // updated selection.
                    getOnOffCarPointClickListener.GetOnOffCarPointClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }
}
