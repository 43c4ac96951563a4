/* Stand-in for the Baidu ad SDK (com.baidu.mobads, a closed SDK no registry serves). Ad services are not rebuilt: the app id given at start; init does nothing else. */
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    private String appsid;

    public void init() {
    }

    public static class Builder {
        private final BDAdConfig config = new BDAdConfig();

        public Builder setAppsid(String appsid) {
            config.appsid = appsid;
            return this;
        }

        public Builder setDialogParams(BDDialogParams params) {
            return this;
        }

        public BDAdConfig build(Context context) {
            return config;
        }
    }
}
