/*
 * Empty marker interface that OnNumInputListener extends.
 */
package com.dalmeren.qutaxi.widget.numSoftKeyboart;

public interface ItemClickListener {
}
