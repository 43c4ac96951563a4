/*
 * Lists shipping addresses with contact, phone, full address and a default-mark icon, and passes
 * taps on the default, edit and delete controls to a listener as row positions.
 * onBaseBindViewHolder fills a ViewHolderOne from the list entry and attaches fresh click handlers
 * each time. The listener set through setShippingAddressOnClickListener receives only the index,
 * so the caller must look up the entry itself.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.ShippingAddressBean;

import java.util.List;

public class ShippingAddressAdapter extends BaseRecyclerAdapter<ShippingAddressBean.ShippingAddressList, ShippingAddressAdapter.ViewHolderOne> {

    private Context context;
    /**
     * May stay null, and taps are then ignored. Each handler checks it at click time, so setting
     * it after binding still takes effect.
     */
    private ShippingAddressOnClickListener shippingAddressOnClickListener;

    public ShippingAddressAdapter(Context context, List<ShippingAddressBean.ShippingAddressList> list) {
        super(list);
        this.context = context;
    }

    @Override
    public ViewHolderOne CreateViewHolder(View view) {
        return new ViewHolderOne(view);
    }

    @Override
    public ViewHolderOne onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderOne(LayoutInflater.from(context).inflate(R.layout.item_shipping_address, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(ViewHolderOne holder, int position) {
        holder.item_shipping_address_name.setText(list.get(position).contacts);
        holder.item_shipping_address_phone.setText(list.get(position).number);
        // isDefault picks the checked icon and other entries get the unchecked one; both branches
        // set an icon because row views are reused.
        if (list.get(position).isDefault) {
            holder.item_shipping_address_check.setImageResource(R.mipmap.shopping_check_yes);
        } else {
            holder.item_shipping_address_check.setImageResource(R.mipmap.qcx_login_select_no);
        }
        // The parts are joined with no separator: for example, province A, city B, district C and
        // address D give ABCD. A null part appears as the text null.
        holder.item_shipping_address_address.setText(list.get(position).province + list.get(position).city + list.get(position).district + list.get(position).address);
        // Listeners are replaced on each bind, and each captures the position passed to this bind,
        // so the index reported is the one this row was last bound at.
        holder.item_shipping_address_default_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shippingAddressOnClickListener != null) {
                    shippingAddressOnClickListener.isDefaultClick(position);
                }

            }
        });
        holder.item_shipping_address_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shippingAddressOnClickListener != null) {
                    shippingAddressOnClickListener.updateClick(position);
                }

            }
        });
        holder.item_shipping_address_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shippingAddressOnClickListener != null) {
                    shippingAddressOnClickListener.deleteClick(position);
                }

            }
        });
    }

    /**
     * Looks its views up with findViewById in the constructor, once per holder, instead of through
     * ButterKnife.
     */
    class ViewHolderOne extends BaseViewHolder {

        TextView  item_shipping_address_name;
        TextView  item_shipping_address_phone;
        TextView  item_shipping_address_address;
        ImageView item_shipping_address_check;
        TextView  item_shipping_address_update;
        TextView  item_shipping_address_delete;
        LinearLayout item_shipping_address_default_layout;

        public ViewHolderOne(View itemView) {
            super(itemView);
            item_shipping_address_name = (TextView) itemView.findViewById(R.id.item_shipping_address_name);
            item_shipping_address_phone = (TextView) itemView.findViewById(R.id.item_shipping_address_phone);
            item_shipping_address_address = (TextView) itemView.findViewById(R.id.item_shipping_address_address);
            item_shipping_address_check = (ImageView) itemView.findViewById(R.id.item_shipping_address_check);
            item_shipping_address_update = (TextView) itemView.findViewById(R.id.item_shipping_address_update);
            item_shipping_address_delete = (TextView) itemView.findViewById(R.id.item_shipping_address_delete);
            item_shipping_address_default_layout = (LinearLayout) itemView.findViewById(R.id.item_shipping_address_default_layout);
        }
    }

    public void setShippingAddressOnClickListener(ShippingAddressOnClickListener shippingAddressOnClickListener) {
        this.shippingAddressOnClickListener = shippingAddressOnClickListener;
    }

    /**
     * Callbacks get the list index of the tapped row; none is called while no listener is set.
     */
    public interface ShippingAddressOnClickListener {
        void isDefaultClick(int position);
        void updateClick(int position);
        void deleteClick(int position);
    }
}
