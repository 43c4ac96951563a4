package com.zenmetor.base.utils;

/**
 * One news item of the "趣消息" list.
 */
public class NewsBean {
    private String date;
    private String title;
    private String content;

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
