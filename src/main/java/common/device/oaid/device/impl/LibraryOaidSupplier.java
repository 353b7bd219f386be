/*
 * Supplies an OAID through SdkBridge, whose support check takes no context. A null context or no
 * support returns null before getOaid is reached.
 */
package common.device.oaid.device.impl;

import android.content.Context;

import base.core.identity.core.base.DebugLog;
import common.device.oaid.device.sdk.SdkBridge;
import sdk.device.id.internal.provider.OpenIdProvider;

public class LibraryOaidSupplier implements OpenIdProvider {
    @Override
    public String getOpenId(Context context) {
        if (context == null) {
            return null;
        }

        boolean isSupport = SdkBridge.isSupported();
        DebugLog.i("getOAID", "isSupported", isSupport);
        if (!isSupport) {
            return null;
        }

        // A null result from the bridge is passed through unchanged.
        return SdkBridge.getOaid(context);
    }
}
