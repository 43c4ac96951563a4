/*
 * Shows one row per invited user of a box activity. On each bind, the name, contribution, reward
 * and bind time are copied from a MatchBoxInviteDTO into a cached holder, and the time is
 * formatted by DateUtil.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.resp.FireBoxProjectDetailsBean;
import com.dalmeren.qutaxi.utils.DateUtil;

import java.util.List;

/**
 * 活动详情
 */
public class FireBoxProjectDetailsAdapter extends BaseRecyclerAdapter<FireBoxProjectDetailsBean.MatchBoxInviteDTO, FireBoxProjectDetailsAdapter.NewWelfareViewHolder> {

    /**
     * Used to inflate rows and read the string that follows the bind time.
     */
    private Context context;

    public FireBoxProjectDetailsAdapter(Context context, List<FireBoxProjectDetailsBean.MatchBoxInviteDTO> list) {
        super(list);
        this.context = context;
    }

    @Override
    public NewWelfareViewHolder CreateViewHolder(View view) {
        return new NewWelfareViewHolder(view);
    }

    @Override
    public NewWelfareViewHolder onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes false for attachToRoot because RecyclerView attaches the row view itself.
        return new NewWelfareViewHolder(LayoutInflater.from(context).inflate(R.layout.ad_fire_box_details_, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(NewWelfareViewHolder holder, int position) {
        holder.ad_fire_box_details_name.setText(list.get(position).userName);
        holder.ad_fire_box_details_cc.setText(list.get(position).contribution);
        holder.ad_fire_box_details_jl.setText(list.get(position).rewards);
        // bindTime is formatted as year/month/day with 24-hour time. Three spaces and the
        // mine_extend_jh text follow it.
        holder.ad_fire_box_details_jh.setText(DateUtil.getTimeStr(list.get(position).bindTime, "yyyy/MM/dd HH:mm:ss") +"   " + context.getString(R.string.mine_extend_jh));
    }


    class NewWelfareViewHolder extends BaseRecyclerAdapter.BaseViewHolder{

        private TextView
                ad_fire_box_details_name,//用户名
                ad_fire_box_details_cc,//产出
                ad_fire_box_details_jl,//我的奖励
                ad_fire_box_details_jh;//绑定时间

        /**
         * Looks up the four text views once per inflated row, so binding only sets their text.
         */
        public NewWelfareViewHolder(View itemView) {
            super(itemView);
            ad_fire_box_details_name = itemView.findViewById(R.id.ad_fire_box_details_name);
            ad_fire_box_details_cc = itemView.findViewById(R.id.ad_fire_box_details_cc);
            ad_fire_box_details_jl = itemView.findViewById(R.id.ad_fire_box_details_jl);
            ad_fire_box_details_jh = itemView.findViewById(R.id.ad_fire_box_details_jh);

        }
    }

}
