/*
 * Lists Baidu location Poi entries in item_select_address_location rows, showing each point's name
 * above its address. BaseRecyclerAdapter holds the Poi list and invokes the create and bind
 * methods, and the holder resolves its two text views when built.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.location.Poi;
import com.dalmeren.qutaxi.R;

import java.util.List;

public class SelectAddressLocationAdapter extends BaseRecyclerAdapter<Poi, SelectAddressLocationAdapter.ViewHolderOne> {

    private Context context;

    public SelectAddressLocationAdapter(Context context, List<Poi> list) {
        super(list);
        this.context = context;
    }

    @Override
    public ViewHolderOne CreateViewHolder(View v) {
        return new ViewHolderOne(v);
    }

    @Override
    public ViewHolderOne onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderOne(LayoutInflater.from(context).inflate(R.layout.item_select_address_location, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(final ViewHolderOne holder, final int position) {
        // Name and address come from the same Poi at this position; both are reset on every bind,
        // so recycled rows carry no stale text.
        holder.select_location_name.setText(list.get(position).getName());
        holder.select_location_content.setText(list.get(position).getAddr());
    }

    class ViewHolderOne extends BaseRecyclerAdapter.BaseViewHolder {
        TextView select_location_name;
        TextView select_location_content;

        /**
         * Both text views are found once here with findViewById rather than on each bind.
         */
        public ViewHolderOne(View itemView) {
            super(itemView);
            select_location_name = itemView.findViewById(R.id.select_location_name);
            select_location_content = itemView.findViewById(R.id.select_location_content);
        }
    }
}
