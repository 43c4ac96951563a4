/*
 * Holds network facts for a request: int carrier and connection-type codes, a MAC string and a
 * user agent, each set through its own setter.
 */
package app.ad.info;

public class NetworkInfo2 {

    private int carrier;
    private String mac;
    private int connect_type;
    private String ua;

    public void setCarrier(int carrier) {
        this.carrier = carrier;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setConnectType(int connect_type) {
        this.connect_type = connect_type;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }
}
