/* Stand-in for a piece of the ad SDK (obfuscated package ad.*, partly in the first commit, no registry serves the rest): a reply of the ad server. */
package ad.http;

public class HttpResponse<T> {
    private final boolean successful;
    private final T body;
    private final String message;

    public HttpResponse(boolean successful, T body, String message) {
        this.successful = successful;
        this.body = body;
        this.message = message;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public T body() {
        return body;
    }

    public String message() {
        return message;
    }
}
