/* Stand-in for a piece of the ad SDK (obfuscated package ad.*, partly in the first commit, no registry serves the rest): writes request objects as JSON (Gson). */
package ad.json;

import com.google.gson.Gson;

public class JsonConverter {
    private static final Gson GSON = new Gson();

    public String toJson(Object value) {
        return GSON.toJson(value);
    }
}
