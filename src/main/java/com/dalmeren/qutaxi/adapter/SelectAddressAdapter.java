/*
 * Shows a list of plain strings, one per item_select_address row. A ShippingAddressOnClickListener
 * can be stored through its setter for callers to register. BaseRecyclerAdapter owns the list and
 * calls the create and bind methods.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmeren.qutaxi.R;

import java.util.List;

public class SelectAddressAdapter extends BaseRecyclerAdapter<String, SelectAddressAdapter.ViewHolderOne> {

    private Context context;
    /**
     * Null until setShippingAddressOnClickListener is called.
     */
    private ShippingAddressOnClickListener shippingAddressOnClickListener;

    public SelectAddressAdapter(Context context, List<String> list) {
        super(list);
        this.context = context;
    }

    @Override
    public ViewHolderOne CreateViewHolder(View v) {
        return new ViewHolderOne(v);
    }

    @Override
    public ViewHolderOne onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderOne(LayoutInflater.from(context).inflate(R.layout.item_select_address, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(final ViewHolderOne holder, final int position) {
        // Each row shows the string at its position as is.
        holder.item_select_address_name.setText(list.get(position));
    }

    /**
     * Callback carrying an int position named endPosition.
     */
    public interface ShippingAddressOnClickListener {
        void onClick(int endPosition);
    }

    public void setShippingAddressOnClickListener(SelectAddressAdapter.ShippingAddressOnClickListener shippingAddressOnClickListener) {
        this.shippingAddressOnClickListener = shippingAddressOnClickListener;
    }

    class ViewHolderOne extends BaseRecyclerAdapter.BaseViewHolder {
        TextView item_select_address_name;

        public ViewHolderOne(View itemView) {
            super(itemView);
            // The name view is looked up once per holder with findViewById.
            item_select_address_name = itemView.findViewById(R.id.item_select_address_name);
        }
    }
}
