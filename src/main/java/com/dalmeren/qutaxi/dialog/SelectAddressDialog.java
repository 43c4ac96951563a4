/*
 * Works through three levels with one list and one adapter: names first holds the provinces, then
 * the chosen province's cities, then that city's districts. The province and city fields record
 * progress. Each tap in choose fills the next empty field and refills names, and a tap on the
 * district level goes to the listener instead of moving on. The region tree is parsed from assets
 * each time the view is built.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.BaseRecyclerAdapter;
import com.dalmeren.qutaxi.adapter.SelectAddressAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Region picker for a shipping address: province, then city, then district, from the list in
 * assets/province.json. The heading shows the part chosen so far; choosing the district hands the
 * three names to the listener, which dismisses.
 */
public class SelectAddressDialog extends BaseDialog {

    private static final String REGION_FILE = "province.json";

    private Activity activity;
    private OnClickListener listener;
    /**
     * Final so the same instance is cleared and refilled in place at each level, followed by
     * notifyDataSetChanged on the adapter that was built with it.
     */
    private final List<String> names = new ArrayList<>();
    private List<Province> provinces;
    /**
     * Null until a province is tapped; together with city it tells choose which level the list is
     * showing.
     */
    private Province province;
    private City city;
    private TextView tv_title;
    private SelectAddressAdapter adapter;

    public SelectAddressDialog() {
    }

    /**
     * The given activity supplies the assets and the layout manager's context; with the no-arg
     * constructor, initView falls back to getActivity().
     */
    public SelectAddressDialog(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_address;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        // Needed for the no-arg constructor, which leaves activity null.
        if (activity == null) {
            activity = getActivity();
        }
        // Has to run before showProvinces, which walks this list.
        provinces = readRegions();
        tv_title = view.findViewById(R.id.select_address_title);
        RecyclerView list = view.findViewById(R.id.select_address_list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new SelectAddressAdapter(activity, names);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View item, int position) {
                choose(position);
            }
        });
        list.setAdapter(adapter);
        view.findViewById(R.id.select_address_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        showProvinces();
    }

    /**
     * position indexes whatever names holds, which follows provinces, province.city or city.area
     * in the same order; taps on rows 2, 0 and 5 pick provinces[2], its city[0] and that city's
     * area[5].
     */
    private void choose(int position) {
        if (province == null) {
            province = provinces.get(position);
            showCities();
        } else if (city == null) {
            city = province.city.get(position);
            showDistricts();
        } else if (listener != null) {
            // province and city stay set after a report, so more taps report again from the same
            // district list; with no listener a district tap does nothing.
            listener.onClick(this, province.name, city.name, city.area.get(position));
        }
    }

    private void showProvinces() {
        names.clear();
        for (Province p : provinces) {
            names.add(p.name);
        }
        tv_title.setText(R.string.select_address_title);
        adapter.notifyDataSetChanged();
    }

    private void showCities() {
        names.clear();
        // A province whose JSON has no city list shows an empty list.
        if (province.city != null) {
            for (City c : province.city) {
                names.add(c.name);
            }
        }
        tv_title.setText(province.name);
        adapter.notifyDataSetChanged();
    }

    private void showDistricts() {
        names.clear();
        if (city.area != null) {
            names.addAll(city.area);
        }
        // The names are joined without a separator, e.g. province "A" and city "B" give the title
        // "AB".
        tv_title.setText(province.name + city.name);
        adapter.notifyDataSetChanged();
    }

    /**
     * An empty list when the file is missing or unreadable.
     */
    private List<Province> readRegions() {
        // try-with-resources closes the reader on every path, and the explicit UTF-8 keeps the
        // parse independent of the platform's default charset.
        try (Reader reader = new InputStreamReader(activity.getAssets().open(REGION_FILE), StandardCharsets.UTF_8)) {
            List<Province> list = new Gson().fromJson(reader, new TypeToken<List<Province>>() {
            }.getType());
            // A null parse result becomes an empty list, so showProvinces can always iterate.
            return list == null ? new ArrayList<Province>() : list;
        } catch (Exception e) {
            // Catching Exception covers both a missing asset and malformed JSON; either way the
            // picker opens with no rows.
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Sets the listener and returns this dialog, ready to show.
     */
    public SelectAddressDialog getBean(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnClickListener {
        void onClick(SelectAddressDialog dialog, String province, String city, String district);
    }

    /**
     * Gson fills these classes by field name, so the JSON keys have to be name and city for a
     * province and name and area for a city.
     */
    private static class Province {
        String name;
        List<City> city;
    }

    private static class City {
        String name;
        List<String> area;
    }
}
