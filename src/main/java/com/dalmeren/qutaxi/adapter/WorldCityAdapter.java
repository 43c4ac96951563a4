/*
 * Shows a city list grouped under country headings and marks the city whose name equals
 * selectType. EasyAdapter calls whenBindViewHolder for each row. The list and the selection are
 * fixed at construction, and this class offers no way to change them afterwards.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.WorldCityListBean;

import java.util.List;

public class WorldCityAdapter extends EasyAdapter<WorldCityAdapter.MessageViewHolder> {
    private Context context;
    private List<WorldCityListBean.WorldGradeDTO> list;
    private String selectType;

    public WorldCityAdapter(Context context, List<WorldCityListBean.WorldGradeDTO> list, String selectType) {
        this.context = context;
        this.list = list;
        this.selectType = selectType;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(LayoutInflater.from(context).inflate(R.layout.ad_world_city, parent, false));
    }

    @Override
    public void whenBindViewHolder(MessageViewHolder holder, final int position) {
        WorldCityListBean.WorldGradeDTO worldDTO = list.get(position);
        // The country heading shows only on the first row of a run of equal consecutive countries;
        // for example, countries A, A, B show it on rows 0 and 2. The list must therefore be
        // grouped by country, and the current row's country must be non-null for equals.
        if (position > 0 && list.get(position).country.equals(list.get(position - 1).country)) {
            holder.ad_world_city_country.setVisibility(View.GONE);
        } else {
            holder.ad_world_city_country.setVisibility(View.VISIBLE);
        }
        // The heading text is set even when the heading is hidden, so the view is ready if a
        // recycled row later needs it.
        holder.ad_world_city_country.setText(worldDTO.country);
        holder.ad_world_city_title.setText(worldDTO.city);
        // selectType must be non-null, and only a row whose city equals it exactly shows the check
        // image. Both branches set visibility so recycled rows lose an old mark.
        if (selectType.equals(worldDTO.city)) {
            holder.ad_world_city_image.setVisibility(View.VISIBLE);
        } else {
            holder.ad_world_city_image.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {
        TextView ad_world_city_country;
        TextView ad_world_city_title;
        ImageView ad_world_city_image;

        public MessageViewHolder(View itemView) {
            super(itemView);
            ad_world_city_country = (TextView) itemView.findViewById(R.id.ad_world_city_country);
            ad_world_city_title = (TextView) itemView.findViewById(R.id.ad_world_city_title);
            ad_world_city_image = (ImageView) itemView.findViewById(R.id.ad_world_city_image);
        }
    }

}
