/*
 * Binds trip history records to rows. Each row shows the formatted departure time and a nested
 * vertical list of route points that have a place name. It also shows a completed or cancelled
 * label, and for any userType other than 1, a pickup label. A tap on the row or on any of its
 * route points goes to the registered HistoryClickListener with the row's position.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.BaseAdapter;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.model.resp.NodeListBean;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史订单列表
 */
public class HistoryListAdapter extends RecyclerView.Adapter<HistoryListAdapter.ViewHolder> {

    private Context context;
    private List<CreateTravelBean> listData;
    private int userType;
    private HistoryClickListener historyClickListener;
    /**
     * Overwritten on every bind, so it only refers to the adapter of the row bound last. Each
     * row's RecyclerView keeps its own adapter.
     */
    private LineStartEndWayPointAdapter2 orderPassbyPointAdapter;
    /**
     * Rebuilt on every bind, for the same reason as the adapter field.
     */
    private List<NodeListBean> points;

    public HistoryListAdapter(Context context, List<CreateTravelBean> listData , int userType) {
        this.context = context;
        this.listData = listData;
        this.userType = userType;
    }

    @Override
    public HistoryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_historylist, parent, false);
        return new HistoryListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HistoryListAdapter.ViewHolder holder, final int position) {

        // getItemCount already returns 0 for a null list, so this guard only matters if binding is
        // reached anyway.
        if (listData != null && listData.size() > 0) {
            holder.history_time.setText(DateUtil.getTimeStr(listData.get(position).departTime,context.getString(R.string.qcx_time_format)));

            // A fresh list per bind keeps rows from sharing route points.
            points = new ArrayList<>();
            for (int i = 0;i < listData.get(position).nodeList.size() ;i++){
                // Nodes with an empty place name are dropped. For example, nodes A, "", B give the
                // points A and B.
                if (!StringUtil.isEmpty(listData.get(position).nodeList.get(i).placeName)){
                    points.add(listData.get(position).nodeList.get(i));
                }
            }

            // A new nested adapter and layout manager are made on each bind, so the nested list
            // always matches the row being shown.
            orderPassbyPointAdapter = new LineStartEndWayPointAdapter2(context, points, 0.0,"");
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.rvStartEnd.setLayoutManager(layoutManager);
            holder.rvStartEnd.setAdapter(orderPassbyPointAdapter);

            // A tap on a route point replays the row's own click through callOnClick, so it
            // reports the outer row position. The inner index is ignored.
            orderPassbyPointAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    holder.itemt.callOnClick();
                }
                @Override
                public void onItemLongClick(View v, int position) {

                }
            });

            // State 9 shows the completed label, and any other value shows the cancelled label.
            holder.history_state_tv.setText(listData.get(position).state == 9 ? context.getString(R.string.travel_complete) : context.getString(R.string.travel_cancel));

            // For userType 1 the pickup label is hidden. Otherwise model 1 shows the pickup text
            // and any other model shows the no-pickup text. Visibility is set in both branches so
            // recycled rows stay correct.
            if (userType == 1){
                holder.ad_history_pick_up_select.setVisibility(View.GONE);
            }else {
                holder.ad_history_pick_up_select.setVisibility(View.VISIBLE);
                if (listData.get(position).model == 1){
                    holder.ad_history_pick_up_select.setText(R.string.travel_pickup);
                }else {
                    holder.ad_history_pick_up_select.setText(R.string.travel_no_pickup);
                }
            }

            // 设置每一项的点击事件
            holder.itemt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after binding still applies.
                    // With no listener set, the tap does nothing.
                    if (historyClickListener != null) {
                        historyClickListener.onItemClick(position);
                    }
                }
            });
        }
    }

    /**
     * Can be called at any time, because clicks read the field only when they happen.
     */
    public void setHistoryOnClickListener(HistoryClickListener listener) {
        this.historyClickListener = listener;
    }

    public interface HistoryClickListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return listData == null ? 0 : listData.size();
    }

    /**
     * itemt is the row's root view. It receives the row click that nested route-point taps forward
     * to.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView history_time;
        private RecyclerView rvStartEnd;
        private TextView history_state_tv;
        private TextView ad_history_pick_up_select;
        private View itemt;

        public ViewHolder(View itemt) {
            super(itemt);
            this.itemt = itemt;
            history_time = (TextView) itemt.findViewById(R.id.history_time);
            rvStartEnd = itemt.findViewById(R.id.rv_start_end);
            history_state_tv = (TextView) itemt.findViewById(R.id.history_state_tv);
            ad_history_pick_up_select = (TextView) itemt.findViewById(R.id.ad_history_pick_up_select);
        }
    }
}
