/*
 * Stores a position as int latitude and longitude plus a double accuracy, each set through its own
 * setter.
 */
package app.ad.info;

public class LocationInfo {

    private int lat;
    private int lng;
    private double location_accuracy;


    public void setLat(int lat) {
        this.lat = lat;
    }

    public void setLng(int lng) {
        this.lng = lng;
    }

    public void setLocationAccuracy(double location_accuracy) {
        this.location_accuracy = location_accuracy;
    }

}
