/*
 * Lists address tips from the AMap search library in one of two modes chosen by setData. Search
 * results show the name, district and a place icon. History entries show the name and a
 * visited-place icon, plus one extra trailing row that shows the clear view instead of data.
 * getView decides for each position whether it is a data row or that clear row, and
 * isHistoryAddress exposes the current mode.
 */
package com.zenmetor.apublic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.zenmetor.apublic.R;
import com.zenmetor.layout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemSetAddressAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater = null;
    private boolean isHistoryAddress = false;
    private List<Tip> objects = new ArrayList<>();

    public ItemSetAddressAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference and the mode together, then redraws. The list must not be null,
     * because getCount and getView call its size.
     */
    public void setData(List<Tip> objects, boolean isHistoryAddress) {
        this.objects = objects;
        this.isHistoryAddress = isHistoryAddress;
        notifyDataSetChanged();
    }

    public boolean isHistoryAddress() {
        return isHistoryAddress;
    }

    @Override
    public int getCount() {
        // In history mode the count is one more than the data: for example, three tips give four
        // rows, and the fourth is the clear row.
        return isHistoryAddress ? objects.size() + 1 : objects.size();
    }

    @Override
    public Tip getItem(int position) {
        // Returns null for the extra history row instead of indexing past the end of the list.
        return objects.size() > position ? objects.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_set_address, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            // Scaling is applied only to newly inflated rows, so each view is scaled once.
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Comparing against the data size rather than the count sends the extra history row to the
        // clear view. Both views are toggled because rows are recycled.
        if (position < objects.size()) {
            holder.v_clear.setVisibility(View.GONE);
            holder.v_data.setVisibility(View.VISIBLE);
            initializeViews(getItem(position), holder);
        } else {
            holder.v_clear.setVisibility(View.VISIBLE);
            holder.v_data.setVisibility(View.GONE);
        }
        return convertView;
    }

    private void initializeViews(final Tip object, ViewHolder holder) {
        // The district is hidden for history entries. Otherwise it is shown and refreshed, since a
        // recycled row may have had it hidden.
        if (isHistoryAddress) {
            holder.itemCheckAddressDesc.setVisibility(View.GONE);
            holder.itemCheckAddressImg.setImageResource(R.mipmap.icon_placevisit);
        } else {
            holder.itemCheckAddressDesc.setVisibility(View.VISIBLE);
            holder.itemCheckAddressDesc.setText(object.getDistrict());
            holder.itemCheckAddressImg.setImageResource(R.mipmap.icon_place);
        }
        if (object != null) {
            holder.itemCheckAddressTitle.setText(object.getName());
        }
    }

    protected class ViewHolder {
        private TextView itemCheckAddressTitle;
        private TextView itemCheckAddressDesc;
        private ImageView itemCheckAddressImg;
        private View v_data;
        private View v_clear;

        public ViewHolder(View view) {
            itemCheckAddressTitle = (TextView) view.findViewById(R.id.item_check_address_title);
            itemCheckAddressDesc = (TextView) view.findViewById(R.id.item_check_address_desc);
            itemCheckAddressImg = (ImageView) view.findViewById(R.id.item_check_address_img);
            v_data = view.findViewById(R.id.item_check_address_data);
            v_clear = view.findViewById(R.id.item_check_address_clear);
        }
    }
}
