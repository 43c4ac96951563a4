/* Stand-in for a piece of the ad SDK (obfuscated package sdkcore.*, no registry serves it): unique ids for loaded ads. */
package sdkcore.util;

import java.util.UUID;

public class IdGenerator {

    public static String newId() {
        return UUID.randomUUID().toString();
    }
}
