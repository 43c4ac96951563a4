/* Stand-in for the Baidu location SDK (com.baidu.location, not served by any registry): the
 * request settings. The client honours the address, description and place-list switches; the
 * others (GPS, coordinate type, scan span, heading) have nothing to act on without a device. */
package com.baidu.location;

public class LocationClientOption {
    boolean needAddress;
    boolean needDescribe;
    boolean needPoiList;
    private boolean openGps;
    private String coorType;
    private int scanSpan;
    private boolean needDeviceDirect;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setNeedDeviceDirect(boolean needDeviceDirect) {
        this.needDeviceDirect = needDeviceDirect;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setIsNeedLocationDescribe(boolean needDescribe) {
        this.needDescribe = needDescribe;
    }

    public void setIsNeedLocationPoiList(boolean needPoiList) {
        this.needPoiList = needPoiList;
    }
}
