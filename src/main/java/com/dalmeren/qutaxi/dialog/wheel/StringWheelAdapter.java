package com.dalmeren.qutaxi.dialog.wheel;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over the row labels of the day, hour and minute wheels; the wheels keep the values
 * behind the labels in lists of the same order.
 */
class StringWheelAdapter implements WheelAdapter<String> {

    final List<String> labels = new ArrayList<>();

    @Override
    public int getItemsCount() {
        return labels.size();
    }

    @Override
    public String getItem(int index) {
        return index >= 0 && index < labels.size() ? labels.get(index) : "";
    }

    @Override
    public int indexOf(String o) {
        return labels.indexOf(o);
    }
}
