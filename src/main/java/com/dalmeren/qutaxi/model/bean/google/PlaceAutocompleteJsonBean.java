/*
 * Mirrors a Google Places Autocomplete response: a list of predictions, each with a full
 * description, a place_id, and its text split into main and secondary parts.
 */
package com.dalmeren.qutaxi.model.bean.google;

import java.io.Serializable;
import java.util.List;

public class PlaceAutocompleteJsonBean implements Serializable {

    public List<PredictionsJson> predictions;

    public static class PredictionsJson implements Serializable {
        public String description;
        public StructuredFormatting structured_formatting;
        public String place_id;
    }

    public static class StructuredFormatting implements Serializable {
        public String main_text;
        public String secondary_text;
    }

}
