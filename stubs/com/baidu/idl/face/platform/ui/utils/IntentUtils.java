/* Stand-in for the Baidu face liveness SDK (com.baidu.idl.face, not served by any registry): hands the image a
 * liveness check took to the screen that started it. No check runs here, so there is none. */
package com.baidu.idl.face.platform.ui.utils;

public class IntentUtils {
    private static final IntentUtils INSTANCE = new IntentUtils();

    public static IntentUtils getInstance() {
        return INSTANCE;
    }

    private String bitmap;

    /** Keeps the image the liveness screen took, as base64. */
    public void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }

    /** The image as base64, or null when none was taken. */
    public String getBitmap() {
        return bitmap;
    }
}
