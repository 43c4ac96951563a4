/* Stand-in for a piece of the ad SDK (obfuscated package sdkcore.*, no registry serves it): an ad network's app id. */
package sdkcore.data.config;

public class PlatformConfig {
    private final String appId;

    public PlatformConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
