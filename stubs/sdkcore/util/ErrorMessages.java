/* Stand-in for a piece of the ad SDK (obfuscated package sdkcore.*, no registry serves it): the SDK's hidden error texts. Hidden strings are not decoded here: the stand-in returns what it is handed. */
package sdkcore.util;

public class ErrorMessages {

    public static String of(String s) {
        return s;
    }
}
