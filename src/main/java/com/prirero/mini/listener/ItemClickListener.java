package com.prirero.mini.listener;

/**
 * Common type of the click listeners an adapter hands to its view holders; each holder casts it to
 * the listener it needs.
 */
public interface ItemClickListener {
}
