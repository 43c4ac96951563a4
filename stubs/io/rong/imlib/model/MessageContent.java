/* Stand-in for RongCloud's MessageContent (io.rong.imlib.model, not served by any registry): the body of a message, encoded as
   bytes, with an optional extra string. */
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {
    private String extra;

    public abstract byte[] encode();

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
