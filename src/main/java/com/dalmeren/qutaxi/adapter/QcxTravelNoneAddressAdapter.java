/*
 * Lists NodeListBean place names in a chain with an icon after every name but the last. The type
 * given at construction picks the look: 1 uses one icon and grey text, any other value uses
 * another icon and translucent white text. BaseRecyclerAdapter owns the list and calls the create
 * and bind methods.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.resp.NodeListBean;

import java.util.List;

public class QcxTravelNoneAddressAdapter extends BaseRecyclerAdapter<NodeListBean, QcxTravelNoneAddressAdapter.TravelNoneAddViewHolder> {
    private Context context;
    /**
     * Style selector read on every bind; only the value 1 is tested, everything else falls to the
     * second style.
     */
    private int type;

    public QcxTravelNoneAddressAdapter(Context context, List<NodeListBean> list, int type) {
        super(list); //直接调用父类的有参构造,并传入了数据集合
        this.context = context;
        this.type = type;
    }

    @Override
    public TravelNoneAddViewHolder CreateViewHolder(View v) {
        return new TravelNoneAddViewHolder(v);
    }

    @Override
    public TravelNoneAddViewHolder onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        //加载得到view资源布局文件,然后封装到自定义的ViewHolder中返回出去
        return new TravelNoneAddViewHolder(LayoutInflater.from(context).inflate(R.layout.item_trave_none_address, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(final TravelNoneAddViewHolder holder, final int position) {
        NodeListBean info = list.get(position);
        holder.item_travel_none_address.setText(info.placeName);
        // The icon and color are set on every bind, so a recycled holder always takes this
        // adapter's style.
        if(type == 1){
            holder.item_travel_none_address_image.setImageResource(R.mipmap.home_address_list_jt);
            holder.item_travel_none_address.setTextColor(Color.parseColor("#7D828C"));
        } else {
            holder.item_travel_none_address_image.setImageResource(R.mipmap.travel_none_add_icon);
            // The ARGB string gives white at alpha 0xB3, roughly 70 percent opacity.
            holder.item_travel_none_address.setTextColor(Color.parseColor("#B3ffffff"));
        }
        // Example: with 3 items, positions 0 and 1 show the icon and position 2 hides it with
        // GONE, removing its space. The else branch restores VISIBLE for holders recycled from a
        // last row.
        if(list != null && list.size() > 0 && position == (list.size() -1)){
            holder.item_travel_none_address_image.setVisibility(View.GONE);
        } else {
            holder.item_travel_none_address_image.setVisibility(View.VISIBLE);
        }
    }


    class TravelNoneAddViewHolder extends BaseRecyclerAdapter.BaseViewHolder {
        @BindView(R.id.item_travel_none_address)
        TextView item_travel_none_address;
        @BindView(R.id.item_travel_none_address_image)
        ImageView item_travel_none_address_image;

        public TravelNoneAddViewHolder(View itemView) {
            super(itemView);
        }
    }
}
