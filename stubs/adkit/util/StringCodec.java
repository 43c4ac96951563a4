/* Stand-in for a piece of the ad SDK (obfuscated package adkit.*, no registry serves it): decodes the SDK's hidden strings. Hidden strings are not decoded here: the stand-in returns what it is handed. */
package adkit.util;

public class StringCodec {

    public static String decode(String s) {
        return s;
    }
}
