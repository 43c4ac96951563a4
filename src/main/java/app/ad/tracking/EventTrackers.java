/*
 * Holds the URL lists to report for each ad lifecycle event, from download and install through
 * video playback steps such as start, pause, mute, skip, the quartiles and completion. Each event
 * has an int code from 1400 to 1417 and its own list field. Instances are built only from a Parcel
 * here and written back by writeToParcel, which must mirror the reading constructor field for
 * field. The getters return the stored lists as they are.
 */
package app.ad.tracking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class EventTrackers implements Parcelable {

    /**
     * eventTracking 枚举值
     */
    public static final int START_DOWNLOAD = 1400;
    /**
     * Codes rise in steps of one from START_DOWNLOAD at 1400 to THIRD_QUARTILE at 1417, eighteen
     * in all, matching the eighteen list fields below by name.
     */
    public static final int COMPLETE_DOWNLOAD = 1401;
    public static final int START_INSTALL = 1402;
    public static final int COMPLETE_INSTALL = 1403;
    public static final int OPEN_APP = 1404;
    public static final int START_VIDEO = 1405;
    public static final int COMPLETE_VIDEO = 1406;
    public static final int PAUSE = 1407;
    public static final int CLOSE = 1408;
    public static final int REWARD = 1409;
    public static final int CANCEL_PAUSE = 1410;
    public static final int MUTE = 1411;
    public static final int CANCEL_MUTE = 1412;
    public static final int SKIP = 1413;
    public static final int FULL = 1414;
    public static final int FIRST_QUARTILE = 1415;
    public static final int MID_POINT = 1416;
    public static final int THIRD_QUARTILE = 1417;

    public static final Creator<EventTrackers> CREATOR = new Creator<EventTrackers>() {
        @Override
        public EventTrackers createFromParcel(Parcel source) {
            return new EventTrackers(source);
        }

        @Override
        public EventTrackers[] newArray(int size) {
            return new EventTrackers[size];
        }
    };
    /**
     * Any list may be null, because the Parcel constructor turns a list written as null back into
     * null; callers of the getters need a null check.
     */
    private List<String> startdownload;
    private List<String> startinstall;
    private List<String> completedownload;
    private List<String> completeinstall;
    private List<String> openapp;

    private List<String> startvideo;
    private List<String> completevideo;
    private List<String> pause;
    private List<String> cancelPause;
    private List<String> close;
    private List<String> reward;
    private List<String> mute;
    private List<String> cancelMute;
    private List<String> skip;
    private List<String> full;
    private List<String> firstQuartile;
    private List<String> midPoint;
    private List<String> thirdQuartile;

    /**
     * The read order here is startdownload, completedownload, startinstall, completeinstall, which
     * differs from the field declaration order. It matches writeToParcel, and that match, not the
     * declaration order, is what keeps each list in its own field.
     */
    public EventTrackers(Parcel in) {
        this.startdownload = in.createStringArrayList();
        this.completedownload = in.createStringArrayList();
        this.startinstall = in.createStringArrayList();
        this.completeinstall = in.createStringArrayList();
        this.openapp = in.createStringArrayList();
        this.startvideo = in.createStringArrayList();
        this.completevideo = in.createStringArrayList();
        this.pause = in.createStringArrayList();
        this.cancelPause = in.createStringArrayList();
        this.close = in.createStringArrayList();
        this.reward = in.createStringArrayList();
        this.mute = in.createStringArrayList();
        this.cancelMute = in.createStringArrayList();
        this.skip = in.createStringArrayList();
        this.full = in.createStringArrayList();
        this.firstQuartile = in.createStringArrayList();
        this.midPoint = in.createStringArrayList();
        this.thirdQuartile = in.createStringArrayList();
    }

    /**
     * Like every getter here, this returns the stored list itself, so a change made through it
     * alters this object and what writeToParcel later sends.
     */
    public List<String> getCancelMute() {
        return cancelMute;
    }

    public List<String> getClose() {
        return close;
    }

    public List<String> getCompleteDownload() {
        return completedownload;
    }

    public List<String> getCompleteInstall() {
        return completeinstall;
    }

    public List<String> getCompleteVideo() {
        return completevideo;
    }

    public List<String> getMute() {
        return mute;
    }

    public List<String> getOpenApp() {
        return openapp;
    }

    public List<String> getReward() {
        return reward;
    }

    public List<String> getSkip() {
        return skip;
    }

    public List<String> getStartDownload() {
        return startdownload;
    }

    public List<String> getStartInstall() {
        return startinstall;
    }

    public List<String> getStartVideo() {
        return startvideo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eighteen lists are written in the fixed order the Parcel constructor reads them.
        // Inserting, removing or swapping one here without the same change there shifts every
        // later list into the wrong field.
        dest.writeStringList(this.startdownload);
        dest.writeStringList(this.completedownload);
        dest.writeStringList(this.startinstall);
        dest.writeStringList(this.completeinstall);
        dest.writeStringList(this.openapp);
        dest.writeStringList(this.startvideo);
        dest.writeStringList(this.completevideo);
        dest.writeStringList(this.pause);
        dest.writeStringList(this.cancelPause);
        dest.writeStringList(this.close);
        dest.writeStringList(this.reward);
        dest.writeStringList(this.mute);
        dest.writeStringList(this.cancelMute);
        dest.writeStringList(this.skip);
        dest.writeStringList(this.full);
        dest.writeStringList(this.firstQuartile);
        dest.writeStringList(this.midPoint);
        dest.writeStringList(this.thirdQuartile);
    }

}
