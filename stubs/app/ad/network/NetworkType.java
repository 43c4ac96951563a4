/* Stand-in for a piece of the ad SDK (obfuscated package app.ad.*, partly in the first commit, no registry serves the rest):
   the kinds of network connection. */
package app.ad.network;

public enum NetworkType {
    NETWORK_NO, NETWORK_WIFI, NETWORK_2G, NETWORK_3G, NETWORK_4G, NETWORK_UNKNOWN
}
