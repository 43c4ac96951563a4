package com.dalmeren.qutaxi.model.resp;

import java.io.Serializable;

/**
 * An entry of a pick list: a country with its phone code, or a plain choice that only has a name.
 */
public class QcxCountryBean implements Serializable {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
