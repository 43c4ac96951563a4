/* Stand-in for a piece of the ad SDK (obfuscated package ad.*, partly in the first commit, no registry serves the rest): the shared HttpClient. */
package ad.util;

import ad.http.HttpClient;

public class HttpUtil {
    private static final HttpClient CLIENT = new HttpClient();

    public static HttpClient getClient() {
        return CLIENT;
    }
}
