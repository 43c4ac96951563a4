package com.dalmeren.qutaxi.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.ItemCityAdapter;
import com.dalmeren.qutaxi.model.bean.CityEntity;

import java.util.List;

/**
 * Full-screen city picker: the city of the last location fix on top, an optional "nationwide"
 * entry, then the given cities grouped by initial letter. Any choice hands its name to the
 * listener and closes the dialog.
 */
public class ChooseCityDialog extends BaseDialog {

    TextView tv_locationCity;
    TextView choose_city_all;

    private List<CityEntity> cityEntities;
    private boolean nationwide;
    private ItemCityAdapter.OnItemClickListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_choose_city;
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initView(View view) {
        tv_locationCity.setText(SPUtils.getInstance().getString("sp_user_current_city"));
        choose_city_all.setText(R.string.city_dialog_qg);
        choose_city_all.setVisibility(nationwide ? View.VISIBLE : View.GONE);
        RecyclerView list = view.findViewById(R.id.choose_city_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new ItemCityAdapter(getContext(), cityEntities, new ItemCityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String value) {
                choose(value);
            }
        }));
    }

    private void choose(String value) {
        if (listener != null) {
            listener.onItemClick(value);
        }
        dismiss();
    }

    void choose_city_all() {
        choose(getString(R.string.city_dialog_qg));
    }

    void close() {
        dismiss();
    }

    /**
     * Ignored while no location city has been saved.
     */
    void locationClick() {
        String city = tv_locationCity.getText().toString().trim();
        if (!TextUtils.isEmpty(city)) {
            choose(city);
        }
    }

    public ChooseCityDialog setCityEntities(List<CityEntity> cityEntities) {
        this.cityEntities = cityEntities;
        return this;
    }

    /**
     * true offers the nationwide entry, which hands R.string.city_dialog_qg to the listener.
     */
    public ChooseCityDialog setNationwideString(boolean nationwide) {
        this.nationwide = nationwide;
        return this;
    }

    public ChooseCityDialog setListener(ItemCityAdapter.OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }
}
