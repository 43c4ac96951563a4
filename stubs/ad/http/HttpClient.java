/* Stand-in for a piece of the ad SDK (obfuscated package ad.*, partly in the first commit, no registry serves the rest): posts ad requests. Ad services are not rebuilt and there is no ad server, so every request fails at once. */
package ad.http;

import java.io.IOException;

public class HttpClient {

    public <T> void post(String url, HttpParams params, HttpCallback<T> callback) {
        callback.onFailure(new HttpCall(url), new IOException("no ad server"));
    }
}
