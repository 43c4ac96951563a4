/* Stand-in for the iBookStar (Ym) ad SDK (com.iBookStar, a closed SDK no registry serves). Ad services are not rebuilt: the ad position a load asks for. */
package com.iBookStar;

public class YmScene {
    String posId, thirdUserId, extraData;

    public static class Builder {
        private final YmScene scene = new YmScene();

        public Builder setPosId(String posId) {
            scene.posId = posId;
            return this;
        }

        public Builder setThirdUserId(String thirdUserId) {
            scene.thirdUserId = thirdUserId;
            return this;
        }

        public Builder setExtraData(String extraData) {
            scene.extraData = extraData;
            return this;
        }

        public YmScene build() {
            return scene;
        }
    }
}
