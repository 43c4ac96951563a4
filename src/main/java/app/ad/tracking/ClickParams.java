/*
 * Records one tap on an ad: down and up coordinates, each in local and raw form, and the clicked
 * area's width and height. Values come from the ten-argument constructor or from a Parcel and are
 * read back through getters and toString. A value of -999 marks a field that was never set, which
 * is what the no-argument constructor leaves in every field.
 */
package app.ad.tracking;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 点击坐标参数
 */
public class ClickParams implements Parcelable {

    public static final Creator<ClickParams> CREATOR = new Creator<ClickParams>() {
        @Override
        public ClickParams createFromParcel(Parcel source) {
            return new ClickParams(source);
        }

        @Override
        public ClickParams[] newArray(int size) {
            return new ClickParams[size];
        }
    };
    /**
     * Every coordinate defaults to -999 so a missing point can be told apart from a real 0; for
     * example, new ClickParams().getUpX() returns -999.0.
     */
    private float downX = -999, downRawX = -999, downY = -999, downRawY = -999, upX = -999, upRawX = -999, upY = -999, upRawY = -999;

    private int width = -999, height = -999;

    /**
     * Argument order alternates local and raw per axis: downX, downRawX, downY, downRawY, then the
     * same four for up, then width and height. Swapping two floats still compiles but stores them
     * under the wrong axis.
     */
    public ClickParams(float downX, float downRawX, float downY, float downRawY, float upX, float upRawX, float upY, float upRawY, int width, int height) {
        this.downX = downX;
        this.downRawX = downRawX;
        this.downY = downY;
        this.downRawY = downRawY;
        this.upX = upX;
        this.upRawX = upRawX;
        this.upY = upY;
        this.upRawY = upRawY;
        this.width = width;
        this.height = height;
    }

    public ClickParams() {

    }

    /**
     * Reads eight floats, then two ints, in exactly the order writeToParcel writes them, so adding
     * a field means changing both methods.
     */
    public ClickParams(Parcel in) {
        this.downX = in.readFloat();
        this.downRawX = in.readFloat();
        this.downY = in.readFloat();
        this.downRawY = in.readFloat();
        this.upX = in.readFloat();
        this.upRawX = in.readFloat();
        this.upY = in.readFloat();
        this.upRawY = in.readFloat();
        this.width = in.readInt();
        this.height = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.downX);
        dest.writeFloat(this.downRawX);
        dest.writeFloat(this.downY);
        dest.writeFloat(this.downRawY);
        dest.writeFloat(this.upX);
        dest.writeFloat(this.upRawX);
        dest.writeFloat(this.upY);
        dest.writeFloat(this.upRawY);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    public float getDownRawX() {
        return downRawX;
    }

    public float getDownRawY() {
        return downRawY;
    }

    public float getDownX() {
        return downX;
    }

    public float getDownY() {
        return downY;
    }

    public int getHeight() {
        return height;
    }

    public float getUpRawX() {
        return upRawX;
    }

    public float getUpRawY() {
        return upRawY;
    }

    public float getUpX() {
        return upX;
    }

    public float getUpY() {
        return upY;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public String toString() {
        return "ClickParams{" +
                "downX=" + downX +
                ", downRawX=" + downRawX +
                ", downY=" + downY +
                ", downRawY=" + downRawY +
                ", upX=" + upX +
                ", upRawX=" + upRawX +
                ", upY=" + upY +
                ", upRawY=" + upRawY +
                ", width=" + width +
                ", height=" + height +
                '}';
    }
}
