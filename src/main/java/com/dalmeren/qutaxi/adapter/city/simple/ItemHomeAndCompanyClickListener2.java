/*
 * Callbacks raised by ItemHomeAndCompanyViewHolder2 for taps on the home or company row, on their
 * edit icons, and on picking a point on the map.
 */
package com.dalmeren.qutaxi.adapter.city.simple;

import com.dalmeren.qutaxi.adapter.city.ItemClickListener;
import com.dalmeren.qutaxi.model.bean.HomeAndCompanyLocation;

public interface ItemHomeAndCompanyClickListener2 extends ItemClickListener {

    void onHomeClick(HomeAndCompanyLocation homeClickInfo);

    void onCompanyClick(HomeAndCompanyLocation companyClickInfo);

    void onSelectPointOnMap();

    void onHomeAddress();

    void onCompanyAddress();
}
