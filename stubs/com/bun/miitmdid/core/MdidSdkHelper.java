// Stand-in for the MSA OAID SDK (com.bun.miitmdid, not served): no device-id service is here,
// so every request answers "not supported" with no supplier.
package com.bun.miitmdid.core;

import android.content.Context;
import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    /** The answer code for a device whose id service is not supported. */
    public static final int NOT_SUPPORTED = -1;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        listener.OnSupport(false, null);
        return NOT_SUPPORTED;
    }
}
