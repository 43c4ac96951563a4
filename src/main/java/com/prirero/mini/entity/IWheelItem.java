/*
 * Requires each implementer to supply its item text as a string.
 */
package com.prirero.mini.entity;

public interface IWheelItem {
    String getItemText();
}
