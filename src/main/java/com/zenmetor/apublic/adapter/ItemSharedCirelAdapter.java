/*
 * Lists business districts as selectable rows, each showing the area name, a check mark when
 * selected and a recommend icon when recommended. The list ends with one trailing row that shows
 * only an empty view. The selected state lives on the entities themselves: changeChecked flips it
 * for one position and redraws, and getView reads it back. getDataSize gives the number of real
 * districts, so callers can tell the trailing row apart from them.
 */
package com.zenmetor.apublic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmetor.apublic.R;
import com.zenmetor.apublic.entity.BusinessDistrictsEntity;

import java.util.ArrayList;
import java.util.List;

public class ItemSharedCirelAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<BusinessDistrictsEntity.BusinessDistrictEntity> datas;

    public ItemSharedCirelAdapter(Context context) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.datas = new ArrayList<>();
    }

    public void setDatas(List<BusinessDistrictsEntity.BusinessDistrictEntity> list) {
        // A null list leaves the current data in place, but the list is still redrawn.
        if (list != null) this.datas = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Always one more than the data, so an empty list still shows the trailing row. For
        // example, two districts give three rows, and position 2 is the empty one.
        return datas.size() + 1;
    }

    @Override
    public BusinessDistrictsEntity.BusinessDistrictEntity getItem(int position) {
        // Returns null for the trailing row.
        return position < datas.size() ? datas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getDataSize() {
        return datas.size();
    }

    /**
     * The position must be below getDataSize, because the trailing row's index would read past the
     * end of the list.
     */
    public void changeChecked(int position) {
        datas.get(position).setChecked(!datas.get(position).isChecked());
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_repetition_travel_datelist, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (position < datas.size()) {
            holder.itemMsg.setVisibility(View.VISIBLE);
            // The check mark is first made visible to undo the GONE state a recycled trailing row
            // may carry. It is then set to VISIBLE or INVISIBLE by the checked state, and
            // INVISIBLE keeps its space in the layout.
            holder.itemSelected.setVisibility(View.VISIBLE);
            holder.v_view.setVisibility(View.GONE);
            holder.itemMsg.setText(datas.get(position).getArea_name());
            if (datas.get(position).isChecked()) {
                holder.itemSelected.setVisibility(View.VISIBLE);
            } else {
                holder.itemSelected.setVisibility(View.INVISIBLE);
            }
            // The recommend icon's visibility is set in both branches because rows are recycled.
            if (datas.get(position).isCommend()) {
                holder.iv_recommend.setVisibility(View.VISIBLE);
            } else {
                holder.iv_recommend.setVisibility(View.GONE);
            }
        } else {
            // The trailing row hides all data views and shows only the empty view, whatever a
            // recycled row showed before.
            holder.itemMsg.setVisibility(View.GONE);
            holder.itemSelected.setVisibility(View.GONE);
            holder.iv_recommend.setVisibility(View.GONE);
            holder.v_view.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    protected class ViewHolder {

        private TextView itemMsg;
        private ImageView itemSelected;
        private ImageView iv_recommend;
        private View v_view;

        public ViewHolder(View view) {
            itemMsg = (TextView) view.findViewById(R.id.item_repetition_travel_text);
            itemSelected = (ImageView) view.findViewById(R.id.item_repetition_travel_img_selected);
            v_view = view.findViewById(R.id.item_repetition_travel_empty);
            iv_recommend = (ImageView) view.findViewById(R.id.item_repetition_travel_recommend);
        }
    }

}
