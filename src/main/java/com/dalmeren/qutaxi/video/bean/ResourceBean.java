/*
 * Serializable pair of an int type and a url.
 */
package com.dalmeren.qutaxi.video.bean;

import java.io.Serializable;

public class ResourceBean implements Serializable {
    public int type;
    public String url;

    /**
     * The parameter named image is stored as type.
     */
    public ResourceBean(int image, String url) {
        this.type = image;
        this.url = url;
    }
}
