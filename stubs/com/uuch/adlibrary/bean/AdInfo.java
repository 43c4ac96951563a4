/* Stand-in for android-adDialog's AdInfo (com.uuch.adlibrary, not served by any registry): one ad, its image URL, the URL
 * it opens, and an int the app stores with it. */
package com.uuch.adlibrary.bean;

import java.io.Serializable;

public class AdInfo implements Serializable {

    private String activityImg;
    private String url;
    private int activityImgId;

    public String getActivityImg() {
        return activityImg;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getActivityImgId() {
        return activityImgId;
    }

    public void setActivityImgId(int activityImgId) {
        this.activityImgId = activityImgId;
    }
}
