/*
 * Models an ad server reply: a status code and message, plus a map from string keys to AdData,
 * each holding a list of AdItem creatives. Nothing in these classes assigns the fields, so
 * instances are filled from outside, and any value never supplied keeps the Java default of null
 * or 0. A reader checks getRet and getMsg, then looks up a key in getData and walks that entry's
 * list. Each AdItem exposes creative text, media sizes, URLs and tracking URL lists, including an
 * EventTrackers group.
 */
package app.ad.info;

import app.ad.tracking.EventTrackers;

import java.util.HashMap;
import java.util.List;

public class AdResponse {

    /**
     * Public as well as reachable through getData; a lookup for an absent key returns null, and
     * the map itself is null when it was never assigned.
     */
    public HashMap<String, AdData> data;

    private int dc;

    private int ret;

    private boolean gdt;
    private String msg;

    public HashMap<String, AdData> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returned as-is with no interpretation here; a reply that never set it yields 0.
     */
    public int getRet() {
        return ret;
    }

    /**
     * Wrapper for one map entry that adds nothing beyond its item list.
     */
    public static class AdData {
        private List<AdItem> list;

        /**
         * Returns the stored list itself, not a copy, so edits by a caller change this AdData;
         * null when no list was assigned.
         */
        public List<AdItem> getList() {
            return list;
        }

        /**
         * One creative, readable only through getters. The list getters hand out the internal
         * lists, so a change made through a returned list is seen by every later reader of this
         * item.
         */
        public static class AdItem {

            private String crt_id;
            private String advertiser_name;
            private String ad_id;
            private String trace_id;
            private int crt_type;
            private int interact_type;
            private String app_name;
            private String description;
            private int img_width;
            private int img_height;
            private String img_url;
            private String img2_url;
            private int video_duration;
            private int video_file_size;
            private int video_width;
            private int video_height;
            private String app_version;
            private String package_name;
            private String package_url;
            private String win_notice_url;
            private String loss_notice_url;
            private String app_info_url;
            private String market_url;
            private String privacy_policy_url;
            private String app_permission_url;
            private String title;
            private String app_desc;
            private int reward_min_time;
            private int skip_min_time;
            private String video_url;
            /**
             * Per-event URL lists for this creative; null when none was supplied, so check it
             * before calling its getters.
             */
            private EventTrackers event_link;
            /**
             * The URL lists below are handed out as stored; an absent list stays null rather than
             * becoming empty.
             */
            private List<String> click_link;
            private List<String> impression_link;
            private List<String> img_list;

            private String landing_page_url;
            private String customized_invoke_url;

            private List<String> conversion_link;

            private String ecpm_level;
            private String relation_target;
            private String wx_id;
            private String wx_path;


            public int getVideoHeight() {
                return video_height;
            }

            public String getVideoUrl() {
                return video_url;
            }

            public int getVideoWidth() {
                return video_width;
            }

            public String getWxId() {
                return wx_id;
            }

            public String getWxPath() {
                return wx_path;
            }


            public String getAdvertiserName() {
                return advertiser_name;
            }

            public String getAppDesc() {
                return app_desc;
            }

            public String getAppInfoUrl() {
                return app_info_url;
            }

            public String getAppName() {
                return app_name;
            }

            public String getAppPermissionUrl() {
                return app_permission_url;
            }

            public String getAppVersion() {
                return app_version;
            }

            public List<String> getClickLink() {
                return click_link;
            }

            public List<String> getConversionLink() {
                return conversion_link;
            }

            public int getCrtType() {
                return crt_type;
            }

            public String getCustomizedInvokeUrl() {
                return customized_invoke_url;
            }

            public String getDescription() {
                return description;
            }


            public EventTrackers getEventLink() {
                return event_link;
            }

            public String getImg2Url() {
                return img2_url;
            }

            public int getImgHeight() {
                return img_height;
            }

            public String getImgUrl() {
                return img_url;
            }

            public int getImgWidth() {
                return img_width;
            }

            public List<String> getImpressionLink() {
                return impression_link;
            }

            public int getInteractType() {
                return interact_type;
            }

            public String getLandingPageUrl() {
                return landing_page_url;
            }

            public String getMarketUrl() {
                return market_url;
            }

            public String getPackageName() {
                return package_name;
            }

            public String getPackageUrl() {
                return package_url;
            }

            public String getPrivacyPolicyUrl() {
                return privacy_policy_url;
            }

            public int getRewardMinTime() {
                return reward_min_time;
            }

            public int getSkipMinTime() {
                return skip_min_time;
            }

            public String getTitle() {
                return title;
            }
        }
    }


}
