/*
 * Plain banner item with public fields. Both constructors set imageUrl and link, and one also sets
 * id; title, imageRes and viewType keep their defaults (null, null, 0) until assigned.
 */
package com.dalmeren.qutaxi.video.bean;

public class DataBean {
    public String title;
    public String imageUrl;
    public String link;
    public int id;
    public Integer imageRes;
    public int viewType;


    public DataBean(String imageUrl, String link) {
        this.imageUrl = imageUrl;
        this.link = link;
    }

    public DataBean(String imageUrl, String link, int id) {
        this.imageUrl = imageUrl;
        this.link = link;
        this.id = id;
    }
}
