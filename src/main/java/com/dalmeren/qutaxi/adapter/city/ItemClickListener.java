package com.dalmeren.qutaxi.adapter.city;

/**
 * Marker for the listeners a SimpleRecyclerViewAdapter hands to its holders; each holder casts it
 * to the listener interface it declares.
 */
public interface ItemClickListener {
}
