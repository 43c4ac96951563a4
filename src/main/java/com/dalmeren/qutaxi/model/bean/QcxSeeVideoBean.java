package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

/**
 * A step of the "watch videos" reward row: its label and the reward it gives.
 */
public class QcxSeeVideoBean implements Serializable {
    private String num;
    private String count;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
