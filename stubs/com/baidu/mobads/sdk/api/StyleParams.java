/* Stand-in for the Baidu ad SDK (com.baidu.mobads, a closed SDK no registry serves). Ad services are not rebuilt: layout offsets of a feed ad view. */
package com.baidu.mobads.sdk.api;

public class StyleParams {

    public static class Builder {
        public Builder setIconLeftDp(int dp) { return this; }
        public Builder setFirstPicLeftDp(int dp) { return this; }
        public Builder setBrandLeftDp(int dp) { return this; }
        public Builder setButtonRightDp(int dp) { return this; }
        public Builder setThreePicRightDp(int dp) { return this; }

        public StyleParams build() {
            return new StyleParams();
        }
    }
}
