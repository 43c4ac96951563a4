/*
 * Shows a saved home and company address in one list row and forwards taps to an
 * ItemHomeAndCompanyClickListener2. bindData turns a QcxCommutingBean into two
 * HomeAndCompanyLocation fields and their labels. onClick later passes those same fields to the
 * listener, so a tap reports whatever the most recent bind stored. setHolderListener must run
 * first, because each click is dropped while the listener is null.
 */
package com.dalmeren.qutaxi.adapter.city.simple;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.BaseRecycleViewHolder;
import com.dalmeren.qutaxi.adapter.city.ItemClickListener;
import com.dalmeren.qutaxi.model.bean.HomeAndCompanyLocation;
import com.dalmeren.qutaxi.model.bean.QcxCommutingBean;
import com.dalmeren.qutaxi.utils.AddressUtils;
import com.dalmeren.qutaxi.utils.StringUtil;

public class ItemHomeAndCompanyViewHolder2 extends BaseRecycleViewHolder<QcxCommutingBean> implements View.OnClickListener {

    private TextView tv_home, tv_company;
    private ItemHomeAndCompanyClickListener2 listener;
    /**
     * Set by bindData and read by onClick. Either one is null when the bean had no name for it,
     * and that null is passed on to the listener.
     */
    private HomeAndCompanyLocation home, company;
    private View v_selectpoint, v_home, v_company;
    private ImageView home_address_edit_image;
    private ImageView company_address_edit_image;

    /**
     * Registers this holder as the click handler for five views, and onClick tells them apart by
     * view id.
     */
    public ItemHomeAndCompanyViewHolder2(View itemview) {
        super(itemview);
        tv_home = itemview.findViewById(R.id.item_home_and_company_home_address_text);
        tv_company = itemview.findViewById(R.id.item_home_and_company_company_address_text);
        v_selectpoint = itemview.findViewById(R.id.select_point_on_map);
        v_home = itemview.findViewById(R.id.item_home_and_company_home_address);
        v_company = itemview.findViewById(R.id.item_home_and_company_company_address);
        home_address_edit_image = itemview.findViewById(R.id.home_address_edit_image);
        company_address_edit_image = itemview.findViewById(R.id.company_address_edit_image);
        v_company.setOnClickListener(this);
        v_home.setOnClickListener(this);
        v_selectpoint.setOnClickListener(this);
        home_address_edit_image.setOnClickListener(this);
        company_address_edit_image.setOnClickListener(this);
    }

    @Override
    public void setHolderListener(ItemClickListener itemClickListener) {
        // Throws ClassCastException if the listener does not implement
        // ItemHomeAndCompanyClickListener2.
        listener = (ItemHomeAndCompanyClickListener2) itemClickListener;
    }

    @Override
    public void bindData(QcxCommutingBean entity, Params params) {
        // With a null bean nothing is touched, so home, company and both labels keep their values
        // from the previous bind.
        if (entity != null) {
            try {
                // A location is built only when its name is non-empty. Otherwise home and tv_home
                // are cleared.
                if (entity != null && !StringUtil.isEmpty(entity.homeName)) {
                    home = new HomeAndCompanyLocation();
                    // Only one coordinate type is filled: the Baidu LatLng when
                    // AddressUtils.languageKey() is true, and the Google Maps LatLng otherwise,
                    // both built from homeLat and homeLng.
                    if (AddressUtils.languageKey()) {
                        home.setLatLng(new LatLng(entity.homeLat, entity.homeLng));
                    } else {
                        home.setGoogleLatLng(new com.google.android.gms.maps.model.LatLng(entity.homeLat, entity.homeLng));
                    }
                    // The label shows only the address name; the city is kept in the location
                    // object alone.
                    home.setAddress(entity.homeName);
                    home.setCity(entity.homeCity);
                    tv_home.setText(home.getAddress());
                } else {
                    home = null;
                    tv_home.setText("");
                }
                // Built the same way as home, from the company fields.
                if (entity != null && !StringUtil.isEmpty(entity.companyName)) {
                    company = new HomeAndCompanyLocation();
                    if (AddressUtils.languageKey()) {
                        company.setLatLng(new LatLng(entity.companyLat, entity.companyLng));
                    } else {
                        company.setGoogleLatLng(new com.google.android.gms.maps.model.LatLng(entity.companyLat, entity.companyLng));
                    }
                    company.setAddress(entity.companyName);
                    company.setCity(entity.companyCity);
                    tv_company.setText(company.getAddress());
                } else {
                    company = null;
                    tv_company.setText("");
                }
            } catch (Exception e) {
                // A failure leaves the fields as far as they got; for example, home may already be
                // rebuilt while company still holds its old value.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_point_on_map:
                if (listener != null) {
                    listener.onSelectPointOnMap();
                }
                break;
            case R.id.item_home_and_company_home_address:
                if (listener != null) {
                    // Passes null when the last bound bean had no home name.
                    listener.onHomeClick(home);
                }
                break;
            case R.id.item_home_and_company_company_address:
                if (listener != null) {
                    listener.onCompanyClick(company);
                }
                break;
            case R.id.home_address_edit_image:
                if (listener != null) {
                    listener.onHomeAddress();
                }
                break;
            case R.id.company_address_edit_image:
                if (listener != null) {
                    listener.onCompanyAddress();
                }
                break;
        }
    }

}
