/* Stand-in for a piece of the ad SDK (obfuscated package adkit.*, no registry serves it): an ad network's app id and key. */
package adkit.platform.config;

public class PlatformConfig {
    private final String appId;
    private final String appKey;

    public PlatformConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }
}
