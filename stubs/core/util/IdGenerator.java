/* Stand-in for a piece of the ad SDK (obfuscated package core.*, no registry serves it): unique ids for loaded ads. */
package core.util;

import java.util.UUID;

public class IdGenerator {

    public static String nextId() {
        return UUID.randomUUID().toString();
    }
}
