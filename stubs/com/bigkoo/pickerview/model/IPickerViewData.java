/* Stand-in for IPickerViewData (com.bigkoo.pickerview, not served by any registry): an option that names its own label. */
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
