/*
 * Shows saved search entries as start address, end address and start time. Every row gets a clear
 * control, but it is visible only on the last row; tapping it asks the service to delete the
 * search history and, when the response looks successful, empties the shared list and refreshes
 * the view. getView reuses recycled rows through a ViewHolder kept in each row's tag.
 */
package com.zenmetor.client.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmetor.client.R;
import com.zenmetor.client.entity.SearchHistoryEntity;
import com.zenmetor.client.net.ClientServiceImpl;

import java.util.List;

public class ItemSearchAddressAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;

    /**
     * Used by reference, so clearing it here also empties the caller's list.
     */
    private List<SearchHistoryEntity.HistoryEntity> objects = null;

    private Context context;

    public ItemSearchAddressAdapter(Context context, List<SearchHistoryEntity.HistoryEntity> objects) {
        this.context = context;
        this.objects = objects;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public SearchHistoryEntity.HistoryEntity getItem(int i) {
        return objects.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_search_address, null);
            convertView.setTag(new ViewHolder(convertView));
        }
        // The position is passed on so the binder can tell whether this is the last row.
        initializeViews(position, getItem(position), (ViewHolder) convertView.getTag());
        return convertView;
    }

    protected class ViewHolder {
        /**
         * The clear control shown only under the final entry.
         */
        private FrameLayout itemCheckAddressClear;
        private LinearLayout itemCheckAddressData;
        private ImageView itemCheckAddressImg;
        private TextView itemCheckAddressStart;
        private TextView itemCheckAddressEnd;
        private TextView itemCheckAddressTime;

        public ViewHolder(View view) {
            itemCheckAddressData = (LinearLayout) view.findViewById(R.id.item_check_address_data);
            itemCheckAddressImg = (ImageView) view.findViewById(R.id.item_check_address_img);
            itemCheckAddressStart = (TextView) view.findViewById(R.id.item_check_address_start);
            itemCheckAddressEnd = (TextView) view.findViewById(R.id.item_check_address_end);
            itemCheckAddressTime = (TextView) view.findViewById(R.id.item_check_address_time);
            itemCheckAddressClear = (FrameLayout) view.findViewById(R.id.item_check_address_clear);
        }
    }

    /*
      * 填充控件
      */
    private void initializeViews(final int position, SearchHistoryEntity.HistoryEntity object, ItemSearchAddressAdapter.ViewHolder holder) {
        holder.itemCheckAddressStart.setText(object.getStartaddress());
        holder.itemCheckAddressEnd.setText(object.getEndaddress());
        holder.itemCheckAddressTime.setText(object.getStartTime());
        // The listener is attached on every row, but only the last row's control is visible to
        // tap.
        holder.itemCheckAddressClear.setOnClickListener(v -> {
            new ClientServiceImpl().initDeleteSearchHistoryData(s -> {
                // Success is judged only by a non-empty response containing "200"; otherwise the
                // list is left untouched.
                if (!TextUtils.isEmpty(s) && s.contains("200")) {
                    // The whole list is cleared, not just this entry, since the request deletes
                    // all saved history.
                    objects.clear();
                    notifyDataSetChanged();
                }
            });
        });
        // With 3 entries only position 2 shows the control; visibility is set both ways because a
        // recycled row may have been the last one before.
        if(position == objects.size()-1){
            holder.itemCheckAddressClear.setVisibility(View.VISIBLE);
        }else{
            holder.itemCheckAddressClear.setVisibility(View.GONE);
        }
    }
}
