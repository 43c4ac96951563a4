/* Stand-in for a piece of the ad SDK (obfuscated package ad.*, partly in the first commit, no registry serves the rest): the form fields of a request. */
package ad.http;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpParams {
    public final Map<String, String> fields = new LinkedHashMap<>();

    public void put(String key, String value) {
        fields.put(key, value);
    }
}
