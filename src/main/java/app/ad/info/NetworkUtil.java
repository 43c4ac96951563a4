/*
 * Turns a NetworkType or a carrier name into the small int codes listed in each method's comment,
 * returning 0 for anything else.
 */
package app.ad.info;

import app.ad.network.NetworkType;

public class NetworkUtil {

    /**
     * 1:wi-fi;
     * 2:2G;
     * 3:3G;
     * 4:4G;
     */
    public static int toNetworkCode(NetworkType networkType){
        // Switching on a null enum throws NullPointerException; any type other than the four
        // listed falls through to 0.
        switch (networkType){
            case NETWORK_WIFI:
                return 1;
            case NETWORK_2G:
                return 2;
            case NETWORK_3G:
                return 3;
            case NETWORK_4G:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * 1:中国移动;
     * 2:中国联通;
     * 3:中国电信;
     */
    public static int toCarrierCode(String carrier){
        // Matching is exact on the whole string, so a null carrier throws NullPointerException and
        // a name with extra spaces returns 0.
        switch (carrier){
            case "中国移动":
                return 1;
            case "中国联通":
                return 2;
            case "中国电信":
                return 3;
            default:
                return 0;
        }
    }

}
