/*
 * Mutable message item with a title, content and two int image values, filled through one of three
 * constructors and then read or changed through getters and setters.
 */
package com.dalmeren.qutaxi.model.resp;

import java.io.Serializable;

public class RespItemMessage implements Serializable {

    private String title;
    private String content;
    private int logoImage;
    private int bgImage;

    public RespItemMessage() {
    }

    /**
     * Leaves logoImage and bgImage at 0, so both getters return 0 until the setters run.
     */
    public RespItemMessage(String title, String content) {
        this.title = title;
        this.content = content;
    }

    /**
     * Stores any int as given, including 0, with no check.
     */
    public RespItemMessage(String title, String content, int logoImage, int bgImage) {
        this.title = title;
        this.content = content;
        this.logoImage = logoImage;
        this.bgImage = bgImage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getLogoImage() {
        return logoImage;
    }

    public void setLogoImage(int logoImage) {
        this.logoImage = logoImage;
    }

    public int getBgImage() {
        return bgImage;
    }

    public void setBgImage(int bgImage) {
        this.bgImage = bgImage;
    }
}
