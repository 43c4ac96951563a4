/* Stand-in for RongCloud's PushConfig (io.rong.push.pushconfig, not served by any registry): the vendor push keys the app
   enables. */
package io.rong.push.pushconfig;

/**
 * Builder fills one shared instance, so build returns the same object on every call.
 */
public class PushConfig {
    String miAppId, miAppKey, oppoAppKey, oppoAppSecret;
    boolean hwEnabled;

    public static class Builder {
        private final PushConfig config = new PushConfig();

        public Builder enableMiPush(String appId, String appKey) {
            config.miAppId = appId;
            config.miAppKey = appKey;
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            config.oppoAppKey = appKey;
            config.oppoAppSecret = appSecret;
            return this;
        }

        public Builder enableHWPush(boolean enable) {
            config.hwEnabled = enable;
            return this;
        }

        public PushConfig build() {
            return config;
        }
    }
}
