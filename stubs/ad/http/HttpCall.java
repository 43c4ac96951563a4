/* Stand-in for a piece of the ad SDK (obfuscated package ad.*, partly in the first commit, no registry serves the rest): one request of HttpClient. */
package ad.http;

public class HttpCall {
    public final String url;

    public HttpCall(String url) {
        this.url = url;
    }
}
