/* Stand-in for PickCallback (com.sahooz.library country/region picker, not served by any registry): receives the picked region. */
package com.sahooz.library.countryregionpicker;

public interface PickCallback {
    void onPick(CountryOrRegion countryOrRegion);
}
