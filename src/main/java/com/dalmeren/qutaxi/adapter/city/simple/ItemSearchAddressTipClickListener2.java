/*
 * Callbacks from ItemSearchAddressTipViewHolder2: a tap on an address entry, which carries that
 * entry, and a tap on clear.
 */
package com.dalmeren.qutaxi.adapter.city.simple;

import com.dalmeren.qutaxi.adapter.city.ItemClickListener;
import com.dalmeren.qutaxi.model.bean.CityAddressLatLngEntity;

public interface ItemSearchAddressTipClickListener2 extends ItemClickListener {

    void onAddressClick(CityAddressLatLngEntity mCityAddressLatLngEntity);

    void onClearClick();
}
