/*
 * Binds fixed-line city rows from the list and the selected name given at construction. The list
 * is kept, not copied, and a null list shows no rows. Each bind compares the row's country with
 * the row above it, so the country header only marks groups correctly when the list is ordered by
 * country.
 */
package com.dalmeren.qutaxi.adapter.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.EasyAdapter;
import com.dalmeren.qutaxi.model.bean.FixedLineCityListBean;

import java.util.List;

/**
 * Fixed-line city list: the country heads the first row of each run of cities of one country, and
 * the city named selectType (the one chosen before; may be null) carries the check mark.
 */
public class FixedLineItemCityAdapter extends EasyAdapter<FixedLineItemCityAdapter.CityViewHolder> {

    private Context context;
    private List<FixedLineCityListBean.FixedLineCityDTO> list;
    private String selectType;

    public FixedLineItemCityAdapter(Context context, List<FixedLineCityListBean.FixedLineCityDTO> list, String selectType) {
        this.context = context;
        this.list = list;
        this.selectType = selectType;
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CityViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fixed_line_city, parent, false));
    }

    @Override
    public void whenBindViewHolder(CityViewHolder holder, int position) {
        FixedLineCityListBean.FixedLineCityDTO city = list.get(position);
        String country = city.country == null ? "" : city.country;
        // A null country on either side counts as "". For countries [A, A, B], rows 0 and 2 show
        // the header and row 1 hides it. Two null-country rows in a row also hide the second row's
        // header.
        String previous = position > 0 && list.get(position - 1).country != null ? list.get(position - 1).country : "";
        if (position > 0 && country.equals(previous)) {
            holder.item_fixed_line_city_country.setVisibility(View.GONE);
        } else {
            holder.item_fixed_line_city_country.setVisibility(View.VISIBLE);
        }
        // The text is set even when the header is hidden, so a recycled row never keeps an old
        // country.
        holder.item_fixed_line_city_country.setText(country);
        holder.item_fixed_line_city_name.setText(city.name);
        // The match is exact and case-sensitive. A null name never gets the mark, and a null
        // selectType marks no row.
        holder.item_fixed_line_city_image.setVisibility(city.name != null && city.name.equals(selectType) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class CityViewHolder extends RecyclerView.ViewHolder {
        TextView item_fixed_line_city_country;
        TextView item_fixed_line_city_name;
        ImageView item_fixed_line_city_image;

        CityViewHolder(View itemView) {
            super(itemView);
            item_fixed_line_city_country = itemView.findViewById(R.id.item_fixed_line_city_country);
            item_fixed_line_city_name = itemView.findViewById(R.id.item_fixed_line_city_name);
            item_fixed_line_city_image = itemView.findViewById(R.id.item_fixed_line_city_image);
        }
    }
}
