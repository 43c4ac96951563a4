/*
 * Defines a custom IM message whose whole payload is one int, type. It is carried two ways: as
 * UTF-8 JSON {"type": n} through encode and the byte[] constructor, and as a single int through
 * writeToParcel and the Parcel constructor. Each pair must stay symmetric when fields are added.
 */
package com.zenmetor.base.messageModel;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers the object name QU:system; flag 1 is MessageTag.ISPERSISTED, so these messages are
 * stored but not counted as unread.
 */
@MessageTag(value = "QU:system", flag = 1)
public class QuSystemMessage extends MessageContent {

    private int type; // 行程是否开始(行程提醒)

    public QuSystemMessage(int type) {
        setType(type);
    }

    /**
     * Reads the key "type" that encode writes.
     */
    public QuSystemMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // When the key is absent, type keeps its default 0; optInt also coerces, so
            // {"type":"2"} yields 2 and a non-numeric value yields 0.
            if (jsonObj.has("type")) {
                setType(jsonObj.optInt("type"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("type", getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // Produces bytes such as {"type":3}; the method returns null only when UTF-8 encoding
            // throws.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    private QuSystemMessage() {
    }

    /**
     * Reads back exactly the one int that writeToParcel writes, so both sides must keep the same
     * order.
     */
    private QuSystemMessage(Parcel in) {
        setType(ParcelUtils.readIntFromParcel(in));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, type);
    }

    public static final Parcelable.Creator<QuSystemMessage> CREATOR = new Parcelable.Creator<QuSystemMessage>() {

        @Override
        public QuSystemMessage createFromParcel(Parcel source) {
            return new QuSystemMessage(source);
        }

        @Override
        public QuSystemMessage[] newArray(int size) {
            return new QuSystemMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
