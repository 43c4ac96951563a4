/*
 * Serializable list of banner entries, each with an id, an image URL, a link and an integer type.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class BannerBean implements Serializable {

    public List<BannerList> banner;
    public static class BannerList implements Serializable {

        /**
         * id : 0
         * imgUrl : string
         * link : string
         */

        public int id;
        public String imgUrl;
        public String link;
        public int type;
    }
}
