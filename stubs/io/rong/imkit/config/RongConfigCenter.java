/* Stand-in for RongCloud's RongConfigCenter (io.rong.imkit.config, not served by any registry): holds the kit's image engine,
   which the conversation view uses for portraits. */
package io.rong.imkit.config;

import io.rong.imkit.GlideKitImageEngine;

public class RongConfigCenter {
    private static final FeatureConfig FEATURE_CONFIG = new FeatureConfig();

    public static FeatureConfig featureConfig() {
        return FEATURE_CONFIG;
    }

    public static class FeatureConfig {
        private GlideKitImageEngine kitImageEngine = new GlideKitImageEngine();

        public void setKitImageEngine(GlideKitImageEngine engine) {
            kitImageEngine = engine;
        }

        public GlideKitImageEngine getKitImageEngine() {
            return kitImageEngine;
        }
    }
}
