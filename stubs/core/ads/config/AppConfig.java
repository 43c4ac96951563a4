/* Stand-in for a piece of the ad SDK (obfuscated package core.*, no registry serves it): an ad network's app id. */
package core.ads.config;

public class AppConfig {
    private final String appId;

    public AppConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
