/*
 * Carries ad request settings such as id, slot size and ad count, which callers fill through
 * setters; the class offers no getters, and unset ints stay 0.
 */
package app.ad.info;

//AdConfig2
public class AdConfig2 {
    private long id;
    private int ad_count;
    private int height;
    private int width;
    private String last_ad_ids;
    private int max_duration;
    private int deep_link_version;

    public void setId(long id) {
        this.id = id;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setAdCount(int ad_count) {
        this.ad_count = ad_count;
    }
}
