/* Stand-in for a piece of the ad SDK (obfuscated package ad.*, partly in the first commit, no registry serves the rest): one ad as the request code fills it in. */
package ad.model;

import app.ad.tracking.AdTrackers;

public class AdInfo {
    private String adId, clickUrl, deepLinkUrl, landingPageUrl, packageName, appName, title, description;
    private String imageUrl, iconUrl, bigImageUrl, bannerImageUrl, videoUrl, videoCoverUrl;
    private String wxMiniProgramId, wxMiniProgramPath;
    private int crtType, interactionType, actionType, duration, countdown;
    private AdTrackers trackers;

    public String getAdId() { return adId; }
    public void setAdId(String adId) { this.adId = adId; }
    public String getClickUrl() { return clickUrl; }
    public void setClickUrl(String clickUrl) { this.clickUrl = clickUrl; }
    public String getDeepLinkUrl() { return deepLinkUrl; }
    public void setDeepLinkUrl(String deepLinkUrl) { this.deepLinkUrl = deepLinkUrl; }
    public String getLandingPageUrl() { return landingPageUrl; }
    public void setLandingPageUrl(String landingPageUrl) { this.landingPageUrl = landingPageUrl; }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public void setAppName(String appName) { this.appName = appName; }
    public void setTitle(String title) { this.title = title; }
    public void setDescription(String description) { this.description = description; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public void setBigImageUrl(String bigImageUrl) { this.bigImageUrl = bigImageUrl; }
    public void setBannerImageUrl(String bannerImageUrl) { this.bannerImageUrl = bannerImageUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    public void setVideoCoverUrl(String videoCoverUrl) { this.videoCoverUrl = videoCoverUrl; }
    public String getWxMiniProgramId() { return wxMiniProgramId; }
    public void setWxMiniProgramId(String wxMiniProgramId) { this.wxMiniProgramId = wxMiniProgramId; }
    public String getWxMiniProgramPath() { return wxMiniProgramPath; }
    public void setWxMiniProgramPath(String wxMiniProgramPath) { this.wxMiniProgramPath = wxMiniProgramPath; }
    public void setCrtType(int crtType) { this.crtType = crtType; }
    public int getInteractionType() { return interactionType; }
    public void setInteractionType(int interactionType) { this.interactionType = interactionType; }
    public void setActionType(int actionType) { this.actionType = actionType; }
    public void setDuration(int duration) { this.duration = duration; }
    public void setCountdown(int countdown) { this.countdown = countdown; }
    public void setTrackers(AdTrackers trackers) { this.trackers = trackers; }
}
