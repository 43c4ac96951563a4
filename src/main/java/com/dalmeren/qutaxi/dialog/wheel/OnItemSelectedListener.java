/*
 * Callback with one method that receives a selected item's index.
 */
package com.dalmeren.qutaxi.dialog.wheel;

/**
 * 滚轮地选择监听
 *
 */

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
