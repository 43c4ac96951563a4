/*
 * Shows SKU options as chips, styled as selected, out of stock (stock 0 or below) or available. A
 * tap on an item in stock clears isSelect on every item, marks the tapped one, redraws all rows
 * and reports the position and specId to CcClickListener. The selection lives in the beans'
 * isSelect field, so whoever owns the list sees it too.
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
import com.dalmeren.qutaxi.model.bean.WorldPlaySelectBean;

import java.util.List;

/**
 * 规格选择
 */
public class WorldPlaySelectCcAdapter extends RecyclerView.Adapter<WorldPlaySelectCcAdapter.ViewHolder> {

    private Context context;
    private List<WorldPlaySelectBean.SkuList> dataList;
    private CcClickListener ccClickListener;

    public WorldPlaySelectCcAdapter(Context context, List<WorldPlaySelectBean.SkuList> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.ad_world_play_select_cx, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.ad_world_play_select_tv.setText(dataList.get(position).skuAttr);

        // The selected style is checked before stock, so an item marked isSelect shows as selected
        // even with stock 0.
        if(dataList.get(position).isSelect){
            holder.ad_world_play_select_tv.setTextColor(Color.parseColor("#00B45A"));
            holder.ad_world_play_select_tv.setBackgroundResource(R.drawable.bg_circular_gray_16);
        }else if(dataList.get(position).stock<=0){
            holder.ad_world_play_select_tv.setTextColor(Color.parseColor("#BCBDBE"));
            holder.ad_world_play_select_tv.setBackgroundResource(R.drawable.bg_1a7a99cc_24);
        }else {
            holder.ad_world_play_select_tv.setTextColor(Color.parseColor("#202226"));
            holder.ad_world_play_select_tv.setBackgroundResource(R.drawable.bg_circular_gray_15);
        }

        holder.ad_world_play_select_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With stock 0 or below the tap is ignored entirely: the selection, the redraw and
                // the callback are all skipped.
                if(dataList.get(position).stock<=0){
                    return;
                }
                for (int i=0 ; i<dataList.size() ; i++){
                    dataList.get(i).isSelect = false;
                }
                dataList.get(position).isSelect = true;
                // Every row is redrawn because the previously selected chip could be any row.
                notifyDataSetChanged();

                if (ccClickListener != null) {
                    ccClickListener.OnCcClick(position,dataList.get(position).specId);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setCcClickListener(CcClickListener listener) {
        this.ccClickListener = listener;
    }

    public interface CcClickListener {
        /**
         * id is the specId of the tapped SKU.
         */
        void OnCcClick(int position,long id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView ad_world_play_select_tv;

        public ViewHolder(View itemView) {
            super(itemView);

            ad_world_play_select_tv = itemView.findViewById(R.id.ad_world_play_select_tv);
        }
    }
}
