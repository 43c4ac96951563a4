/*
 * Rong IM message content carrying a trip: start, end, time, travel id and driver id. encode turns
 * the fields into UTF-8 JSON for sending, and the byte[] constructor rebuilds them from received
 * JSON. writeToParcel, the Parcel constructor and CREATOR carry the same fields across Android
 * parcels, and obtain builds an outgoing message.
 */
package com.zenmetor.base.base;

import android.os.Parcel;
import android.support.annotation.NonNull;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "QU:travel", flag = 3)
public class TravelMessage extends MessageContent {

    private String start;
    private String end;
    private long time;
    private String travelId;
    private String driverId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        // org.json drops a key whose value is null, so null fields are left out of the JSON rather
        // than written as null; a JSONException keeps only the keys already put.
        JSONObject json = new JSONObject();
        try {
            json.put("start", getStart());
            json.put("end", getEnd());
            json.put("time", getTime());
            json.put("travelId", getTravelId());
            json.put("driverId", getDriverId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // Returns null only if UTF-8 encoding is unavailable.
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    private TravelMessage() {
    }

    public TravelMessage(byte[] data) {

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // A field is set only when its key is present, so missing keys keep the defaults: null
            // strings and a time of 0.
            if (jsonObj.has("start")) setStart(jsonObj.optString("start"));
            if (jsonObj.has("end")) setEnd(jsonObj.optString("end"));
            if (jsonObj.has("time")) setTime(jsonObj.optLong("time"));
            if (jsonObj.has("travelId")) setTravelId(jsonObj.optString("travelId"));
            if (jsonObj.has("driverId")) setDriverId(jsonObj.optString("driverId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private TravelMessage(Parcel in) {

        // The read order must match writeToParcel exactly: start, end, time, travelId, driverId.
        setStart(ParcelUtils.readFromParcel(in));
        setEnd(ParcelUtils.readFromParcel(in));
        setTime(ParcelUtils.readLongFromParcel(in));
        setTravelId(ParcelUtils.readFromParcel(in));
        setDriverId(ParcelUtils.readFromParcel(in));
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {

        ParcelUtils.writeToParcel(dest, start);
        ParcelUtils.writeToParcel(dest, end);
        ParcelUtils.writeToParcel(dest, time);
        ParcelUtils.writeToParcel(dest, travelId);
        ParcelUtils.writeToParcel(dest, driverId);
    }


    /**
     * driverId is assigned directly and may be null, in which case encode leaves it out of the
     * JSON.
     */
    public static TravelMessage obtain(@NonNull String start, @NonNull String end, long time, @NonNull String travelId, String driverId) {
        Log.i("ddddd", "time=" + time);
        TravelMessage travelMessage = new TravelMessage();
        travelMessage.setStart(start);
        travelMessage.setEnd(end);
        travelMessage.setTime(time);
        travelMessage.setTravelId(travelId);
        travelMessage.driverId = driverId;
        return travelMessage;

    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTravelId(String travelId) {
        this.travelId = travelId;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public long getTime() {
        return time;
    }

    public String getTravelId() {
        return travelId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverId() {
        return driverId;
    }


    /**
     * Parcelable factory that delegates to the private Parcel constructor, so the read order there
     * defines the format.
     */
    public static final Creator<TravelMessage> CREATOR = new Creator<TravelMessage>() {

        @Override
        public TravelMessage createFromParcel(Parcel source) {
            return new TravelMessage(source);
        }

        @Override
        public TravelMessage[] newArray(int size) {
            return new TravelMessage[size];
        }
    };


}
