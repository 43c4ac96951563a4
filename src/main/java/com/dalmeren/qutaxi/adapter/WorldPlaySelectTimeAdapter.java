/*
 * Shows month labels with an underline visible only under the selected one. A tap marks only the
 * tapped bean as selected, redraws every row and reports the position to TimeClickListener. Unlike
 * the SKU chips, no item is blocked from being selected.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.WorldPlaySelectBean;

import java.util.List;

/**
 * 选择时间
 */
public class WorldPlaySelectTimeAdapter extends RecyclerView.Adapter<WorldPlaySelectTimeAdapter.ViewHolder> {

    private Context context;
    private List<WorldPlaySelectBean.TimeList> dataList;
    private TimeClickListener timeClickListener;

    public WorldPlaySelectTimeAdapter(Context context, List<WorldPlaySelectBean.TimeList> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.ad_world_play_select_time, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.ad_play_select_time_tv.setText(dataList.get(position).month);
        // Visibility is set in both branches because rows are recycled and would otherwise keep a
        // previous row's underline.
        if(dataList.get(position).isSelect){
            holder.ad_play_select_time_line.setVisibility(View.VISIBLE);
        }else {
            holder.ad_play_select_time_line.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clearing every item first leaves exactly one selected after a tap, even if
                // several were marked before.
                for (int i=0 ; i<dataList.size() ; i++){
                    dataList.get(i).isSelect = false;
                }
                dataList.get(position).isSelect = true;
                // Every row is redrawn so the old underline disappears wherever it was.
                notifyDataSetChanged();

                if (timeClickListener != null) {
                    timeClickListener.OnTimeClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setTimeClickListener(TimeClickListener listener) {
        this.timeClickListener = listener;
    }

    public interface TimeClickListener {
        void OnTimeClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView ad_play_select_time_tv;
        private TextView ad_play_select_time_line;

        public ViewHolder(View itemView) {
            super(itemView);

            ad_play_select_time_tv = itemView.findViewById(R.id.ad_play_select_time_tv);
            ad_play_select_time_line = itemView.findViewById(R.id.ad_play_select_time_line);
        }
    }
}
