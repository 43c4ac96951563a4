package com.dalmeren.qutaxi.dialog.wheel;

/**
 * Item of a WheelView that brings its own text and, for the centre row, a unit shown beside it
 * (for example "2024" with "year").
 */
public interface IPickerViewReminderData {

    String getPickerViewText();

    String getReminderText();
}
