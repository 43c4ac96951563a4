/* Stand-in for the Meishu ad SDK (com.meishu.sdk, a closed SDK no registry serves). Ad services are not rebuilt: the SDK settings. */
package com.meishu.sdk.core;

public class MSAdConfig {
    String appId;
    boolean test, debug, showRewardCloseBtn;
    int downloadConfirm;

    public static class Builder {
        private final MSAdConfig config = new MSAdConfig();

        public Builder appId(String appId) { config.appId = appId; return this; }
        public Builder isTest(boolean test) { config.test = test; return this; }
        public Builder enableDebug(boolean debug) { config.debug = debug; return this; }
        public Builder downloadConfirm(int mode) { config.downloadConfirm = mode; return this; }
        public Builder showRewardCloseBtn(boolean show) { config.showRewardCloseBtn = show; return this; }

        public MSAdConfig build() {
            return config;
        }
    }
}
