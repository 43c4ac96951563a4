/* Stand-in for the MSA OAID SDK (com.bun.miitmdid, not served by any registry): no device id service exists here, so InitSdk
   answers the listener at once with a supplier that has no OAID (null). */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class MdidSdkHelper {

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (listener != null) {
            listener.onSupport(new IdSupplier() {
                @Override
                public String getOAID() {
                    return null;
                }
            });
        }
        return 0;
    }
}
