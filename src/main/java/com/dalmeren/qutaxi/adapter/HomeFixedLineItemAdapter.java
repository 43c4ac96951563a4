/*
 * Lists HomeFixedLineBean.FixedTravelStatListVO entries as rows of departure time and a count
 * followed by the travel_car string, with a separator view shown after every row except the last.
 * The holder's fields carry @BindView ids that
 * HomeFixedLineItemAdapter$NewWelfareViewHolder_ViewBinding assigns.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.HomeFixedLineBean;

import java.util.List;

public class HomeFixedLineItemAdapter extends BaseRecyclerAdapter<HomeFixedLineBean.FixedTravelStatListVO, HomeFixedLineItemAdapter.NewWelfareViewHolder> {

    private Context context;

    public HomeFixedLineItemAdapter(Context context, List<HomeFixedLineBean.FixedTravelStatListVO> list) {
        super(list);
        this.context = context;
    }

    @Override
    public NewWelfareViewHolder CreateViewHolder(View view) {
        return new NewWelfareViewHolder(view);
    }

    @Override
    public NewWelfareViewHolder onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewWelfareViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_home_fixed_line_item_item, parent, false));
    }


    @Override
    public void onBaseBindViewHolder(NewWelfareViewHolder holder, int position) {
        HomeFixedLineBean.FixedTravelStatListVO fixedTravelStatListVO = list.get(position);

        // The separator is hidden only at the last position and set visible on every other,
        // because a reused holder may come from a former last row; with three items, positions 0
        // and 1 show it and position 2 hides it.
        if (position == list.size() - 1) {
            holder.car_item_start_view.setVisibility(View.GONE);
        } else {
            holder.car_item_start_view.setVisibility(View.VISIBLE);
        }
        holder.car_item_start_time1.setText(fixedTravelStatListVO.departTime);
        // num is joined by string concatenation, so 3 becomes "3" followed by the travel_car text.
        holder.car_item_start_content1.setText(fixedTravelStatListVO.num + context.getString(R.string.travel_car));
    }


    class NewWelfareViewHolder extends BaseRecyclerAdapter.BaseViewHolder {
        @BindView(R.id.car_item_start_time1)
        TextView car_item_start_time1;
        @BindView(R.id.car_item_start_content1)
        TextView car_item_start_content1;
        @BindView(R.id.car_item_start_view)
        View car_item_start_view;

        public NewWelfareViewHolder(View itemView) {
            super(itemView);
        }
    }
}
