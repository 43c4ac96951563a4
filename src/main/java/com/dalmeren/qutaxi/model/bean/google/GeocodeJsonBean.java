/*
 * Mirrors a Google Maps Geocoding response: a plus code and a list of results. Each result has a
 * formatted address and address components carrying long and short names and type tags.
 */
package com.dalmeren.qutaxi.model.bean.google;

import java.io.Serializable;
import java.util.List;

public class GeocodeJsonBean implements Serializable {

    public PlusCode plus_code;
    public List<ResultsList> results;

    public static class PlusCode implements Serializable {
        public String compound_code;
        public String global_code;
    }

    public static class ResultsList implements Serializable {
        public List<AddressComponents> address_components;
        public String formatted_address;

    }

    public static class AddressComponents implements Serializable {
        public String long_name;
        public String short_name;
        public List<String> types;
    }
}
