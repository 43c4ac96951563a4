/*
 * Cities grouped under string keys in a map, each group a list of FixedLineCityDTO, plus the
 * current city as one DTO.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class FixedLineCityListBean implements Serializable {

    public Map<String, List<FixedLineCityDTO>> cityList;

    public FixedLineCityDTO currentCity;

    public static class FixedLineCityDTO implements Serializable{
        public int id;
        public String name;
        public String country;
    }
}
