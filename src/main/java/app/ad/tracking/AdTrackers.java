/*
 * Bundles the URL lists to hit on impression, click and conversion, plus an EventTrackers group,
 * and implements Parcelable so the whole set can be written to and rebuilt from a Parcel. The
 * fields are public and also have setters.
 */
package app.ad.tracking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AdTrackers implements Parcelable {

    /**
     * IMP and CLICK are plain int tags, 11 and 12, for the two basic tracker kinds.
     */
    public static final int IMP = 11; // 曝光

    public static final int CLICK = 12; // 点击

    public static final Creator<AdTrackers> CREATOR = new Creator<AdTrackers>() {
        @Override
        public AdTrackers createFromParcel(Parcel source) {
            return new AdTrackers(source);
        }

        @Override
        public AdTrackers[] newArray(int size) {
            return new AdTrackers[size];
        }
    };

    public List<String> impTrackers;

    public List<String> clickTrackers;

    public List<String> conversion_link;

    public EventTrackers polymericEventTrackers;

    public AdTrackers() {

    }

    public List<String> getClickTrackers() {
        return clickTrackers;
    }

    public void setConversionLink(List<String> conversion_link) {
        this.conversion_link = conversion_link;
    }

    public EventTrackers getPolymericEventTrackers() {
        return polymericEventTrackers;
    }

    public void setClickTrackers(List<String> clickTrackers) {
        this.clickTrackers = clickTrackers;
    }

    public void setImpTrackers(List<String> impTrackers) {
        this.impTrackers = impTrackers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is impressions, clicks, conversions, then the event group, and
        // AdTrackers(Parcel) must read in that same order; a null list is written as a marker and
        // comes back as null.
        dest.writeStringList(this.impTrackers);
        dest.writeStringList(this.clickTrackers);
        dest.writeStringList(this.conversion_link);
        dest.writeParcelable(this.polymericEventTrackers, flags);
    }

    public AdTrackers(Parcel in) {
        this.impTrackers = in.createStringArrayList();
        this.clickTrackers = in.createStringArrayList();
        this.conversion_link = in.createStringArrayList();
        // The event group is written along with its class name, so reading it back needs a class
        // loader that can find EventTrackers.
        this.polymericEventTrackers = in.readParcelable(EventTrackers.class.getClassLoader());
    }

    public void setPolymericEventTrackers(EventTrackers polymericEventTrackers) {
        this.polymericEventTrackers = polymericEventTrackers;
    }

    public List<String> getImpTrackers() {
        return impTrackers;
    }
}
