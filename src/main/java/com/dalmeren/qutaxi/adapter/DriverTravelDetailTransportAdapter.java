/*
 * Shows a list of named map points as a single-choice row of labels, each row a TextView inflated
 * from adapter_selectoff_car. Points arrive through the three-argument constructor or through
 * setData, and setData also clears every point's select flag. A tap clears the flag on all points,
 * sets it on the tapped one, redraws the list, and then passes the position to the optional
 * listener. The chosen state lives on the point objects themselves, so the list is shared with
 * whoever supplied it.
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

public class DriverTravelDetailTransportAdapter extends RecyclerView.Adapter<DriverTravelDetailTransportAdapter.ViewHolder> {
    private Context context;
    /**
     * 0 gives the selected row its own text color and background; any other value keeps the normal
     * text color and only swaps the background.
     */
    private int type = 0;
    /**
     * Null until supplied; getItemCount treats null as an empty list.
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
     * Leaves dataList null, so nothing is shown until setData is called, and type stays 0.
     */
    public DriverTravelDetailTransportAdapter(Context context){
        this.context = context;
    }
    public DriverTravelDetailTransportAdapter(Context context,List<PassengerByTheWaySelectOnMapPoint> dataList,int type){
        this.context = context;
        this.dataList = dataList;
        this.type = type;
    }

    /**
     * Optional; when null, taps still move the selection but nobody is told.
     */
    private GetOnOffCarPointClickListener getOnOffCarPointClickListener;
    public void setGetOnOffCarPointClickListener(GetOnOffCarPointClickListener getOnOffCarPointClickListener){
        this.getOnOffCarPointClickListener = getOnOffCarPointClickListener;
    }
    public interface GetOnOffCarPointClickListener{
        void GetOnOffCarPointClick(int position);
    }

    /**
     * Resets the selection so a newly supplied list starts with no chosen point; the caller's
     * objects are changed too. The list must not be null.
     */
    public void setData(List<PassengerByTheWaySelectOnMapPoint> dataList){
        this.dataList = dataList;
        for (int i = 0;i < this.dataList.size();i++){
            this.dataList.get(i).setSelect(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_selectoff_car,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both branches set the selected state, text color and background, because a recycled
        // holder may still carry the look of a previously selected row.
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
                // Clearing all flags first keeps at most one point selected; with point 1 chosen,
                // tapping point 3 leaves only point 3 flagged.
                for (int i = 0;i < dataList.size();i++){
                    dataList.get(i).setSelect(false);
                }
                holder.textView.setSelected(true);
                dataList.get(position).setSelect(true);
                // A full refresh is needed so the previously chosen row, bound to another holder,
                // is rebound in its unselected style.
                notifyDataSetChanged();
                if (getOnOffCarPointClickListener != null){
                    // The listener runs after the flags are updated, so it can read the new
                    // selection from the list.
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
