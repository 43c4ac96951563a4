package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

/**
 * A city of the list in assets/city.json: its name and the pinyin the city picker sorts and
 * groups it by.
 */
public class CityEntity implements Serializable {
    public String name;
    public String pinyin;
}
