/*
 * Holds the launch reply in three parts: one launch banner, a list of activities and a list of
 * home banners, each entry with a status and three address strings. There are no setters, so
 * values come only from filling the fields directly. Any part missing from the data stays null.
 */
package com.zenmetor.base.entity;

import java.util.List;

/**
 * Launch data from the server: the launch banner, the activity list and the home banners.
 */
public class ADLoadEntity {
    private int status;
    private HomeBannerEntity banner;
    private List<ActivityEntity> activity;
    private List<HomeBannerEntity> home_banner;

    public int getStatus() {
        return status;
    }

    public HomeBannerEntity getBanner() {
        return banner;
    }

    public List<ActivityEntity> getActivity() {
        return activity;
    }

    public List<HomeBannerEntity> getHome_banner() {
        return home_banner;
    }

    /**
     * One activity entry. createTime is a long, unlike the int status.
     */
    public static class ActivityEntity {
        private int status;
        private long createTime;
        private String url;
        private String banner_url;
        private String click_url;

        public int getStatus() {
            return status;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getUrl() {
            return url;
        }

        public String getBanner_url() {
            return banner_url;
        }

        public String getClick_url() {
            return click_url;
        }
    }

    /**
     * A banner whose status was never filled stays at the default 0 and so counts as shown.
     */
    public static class HomeBannerEntity {
        /**
         * 0 shows the banner.
         */
        private int status;
        private int type;
        private String url;
        private String banner_url;
        private String click_url;

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getBanner_url() {
            return banner_url;
        }

        public String getClick_url() {
            return click_url;
        }
    }
}
