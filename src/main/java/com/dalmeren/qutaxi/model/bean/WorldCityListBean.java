/*
 * Holds cities grouped in a map from a String key to lists of WorldGradeDTO, plus a default city
 * and a current city of the same type.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class WorldCityListBean implements Serializable {
    public Map<String, List<WorldGradeDTO>> cityList;
    public WorldGradeDTO defaultCity;
    public WorldGradeDTO currentCity;

    public static class WorldGradeDTO implements Serializable {
        public int id;
        public String country;
        public String city;
        public String timeZone;
        public String wallet;
        public boolean isDefault;
    }
}
