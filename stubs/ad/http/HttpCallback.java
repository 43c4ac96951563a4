/* Stand-in for a piece of the ad SDK (obfuscated package ad.*, partly in the first commit, no registry serves the rest): the result of a request. */
package ad.http;

public interface HttpCallback<T> {
    void onResponse(HttpCall call, HttpResponse<T> response);

    void onFailure(HttpCall call, Throwable error);
}
