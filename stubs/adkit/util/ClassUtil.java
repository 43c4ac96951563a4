/* Stand-in for a piece of the ad SDK (obfuscated package adkit.*, no registry serves it): whether a class can be loaded. */
package adkit.util;

public class ClassUtil {

    public static boolean exists(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
