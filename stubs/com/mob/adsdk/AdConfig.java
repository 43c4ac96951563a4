/* Stand-in for the ad SDK's AdConfig (com.mob.adsdk, a closed SDK no registry serves): the app id and debug flag given to
   AdSdk.init. No WeChat app id is set, so getWxAppId is null. */
package com.mob.adsdk;

public class AdConfig {
    private String appId;
    private boolean debug;
    private String wxAppId;

    public String getAppId() {
        return appId;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public static class Builder {
        private final AdConfig config = new AdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public AdConfig build() {
            return config;
        }
    }
}
