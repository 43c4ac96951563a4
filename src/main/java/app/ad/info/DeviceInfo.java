/*
 * Gathers device facts for a request: type, orientation, screen size, maker, model, OS and its
 * version, plus several device identifiers and marks. Callers set each value through its setter;
 * of the identifiers, only the Android id, IMEI and OAID can also be read back. Unset ints stay 0
 * and unset strings stay null.
 */
package app.ad.info;

public class DeviceInfo {

    private int device_type;

    private int orientation;

    private int screen_height;

    private String manufacturer;

    private String model;

    private String os;

    private String os_version;

    private String imei;

    private String android_id;

    private String oaid;

    private String android_ad_id;

    private String boot_mark;
    private String update_mark;
    private int screen_width;

    public void setDeviceType(int deviceType) {
        this.device_type = deviceType;

    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }


    /**
     * The argument is named brand but is stored as the manufacturer value.
     */
    public void setManufacturer(String brand) {
        this.manufacturer = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsVersion(String os_version) {
        this.os_version = os_version;
    }

    public String getAndroidId() {
        return android_id;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setUpdateMark(String update_mark) {
        this.update_mark = update_mark;
    }

    /**
     * Height and width have separate setters, so a caller that sets only one leaves the other at
     * 0.
     */
    public void setScreenHeight(int screen_height) {
        this.screen_height = screen_height;
    }

    public void setScreenWidth(int screen_width) {
        this.screen_width = screen_width;
    }

    public void setAndroidId(String android_id) {
        this.android_id = android_id;
    }

    public void setBootMark(String boot_mark) {
        this.boot_mark = boot_mark;
    }

    public String getOaid() {
        return oaid;
    }
}
