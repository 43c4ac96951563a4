/* Stand-in for OkGo (com.lzy.okgo, not served by any registry): how far a download has got. */
package com.lzy.okgo.model;

public class Progress {

    /** Share done, 0 to 1. */
    public float fraction;
}
