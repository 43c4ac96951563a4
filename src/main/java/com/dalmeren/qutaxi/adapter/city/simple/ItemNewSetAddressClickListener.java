/*
 * Callback for a tap on the select-point-on-map entry of ItemNewSetAddress.
 */
package com.dalmeren.qutaxi.adapter.city.simple;

import com.dalmeren.qutaxi.adapter.city.ItemClickListener;

public interface ItemNewSetAddressClickListener extends ItemClickListener {
    void onSelectPointOnMap();
}
