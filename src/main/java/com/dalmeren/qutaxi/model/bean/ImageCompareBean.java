/*
 * Holds a single boolean named self.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

public class ImageCompareBean implements Serializable {
    public boolean self;
}
