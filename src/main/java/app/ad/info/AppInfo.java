/*
 * Holds the app id and bundle id for a request, set only through setters.
 */
package app.ad.info;

public class AppInfo {

    private String app_id;
    private String app_bundle_id;


    public void setAppBundleId(String app_bundle_id) {
        this.app_bundle_id = app_bundle_id;
    }

    public void setAppId(String app_id) {
        this.app_id = app_id;
    }
}
