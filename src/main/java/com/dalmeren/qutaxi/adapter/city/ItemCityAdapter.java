package com.dalmeren.qutaxi.adapter.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.model.bean.CityEntity;
import com.dalmeren.qutaxi.R;

import java.util.List;
import java.util.Locale;

/**
 * City picker rows in the order given (sorted by pinyin): the first city of each initial letter
 * shows that letter above its name, and a tap hands the city name to the listener.
 */
public class ItemCityAdapter extends RecyclerView.Adapter<ItemCityAdapter.CityViewHolder> {

    private Context context;
    private List<CityEntity> cities;
    private OnItemClickListener listener;

    public ItemCityAdapter(Context context, List<CityEntity> cities, OnItemClickListener listener) {
        this.context = context;
        this.cities = cities;
        this.listener = listener;
    }

    /**
     * Upper-case first letter of the pinyin, "#" when there is none.
     */
    private static String letter(CityEntity city) {
        if (city.pinyin == null || city.pinyin.isEmpty()) {
            return "#";
        }
        return city.pinyin.substring(0, 1).toUpperCase(Locale.ROOT);
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CityViewHolder(LayoutInflater.from(context).inflate(R.layout.item_city, parent, false));
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        final CityEntity city = cities.get(position);
        String letter = letter(city);
        boolean first = position == 0 || !letter.equals(letter(cities.get(position - 1)));
        holder.item_city_letter.setVisibility(first ? View.VISIBLE : View.GONE);
        holder.item_city_letter.setText(letter);
        holder.item_city_name.setText(city.name);
        holder.item_city_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(city.name);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    class CityViewHolder extends RecyclerView.ViewHolder {
        TextView item_city_letter;
        TextView item_city_name;

        CityViewHolder(View itemView) {
            super(itemView);
            item_city_letter = itemView.findViewById(R.id.item_city_letter);
            item_city_name = itemView.findViewById(R.id.item_city_name);
        }
    }

    public interface OnItemClickListener {
        /**
         * value is the chosen city's name, or the nationwide label.
         */
        void onItemClick(String value);
    }
}
