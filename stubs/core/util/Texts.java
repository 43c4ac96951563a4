/* Stand-in for a piece of the ad SDK (obfuscated package core.*, no registry serves it): the SDK's hidden texts. Hidden strings are not decoded here: the stand-in returns what it is handed. */
package core.util;

public class Texts {

    public static String get(String s) {
        return s;
    }
}
