/*
 * Supplies an OAID through ReflectionBridge. A null context or a failed support check returns
 * null, and the support check runs and is logged on every call.
 */
package common.device.oaid.device.impl;

import android.content.Context;

import base.core.identity.core.base.DebugLog;
import common.device.oaid.device.reflection.ReflectionBridge;
import sdk.device.id.internal.provider.OpenIdProvider;

public class DirectOaidSupplier implements OpenIdProvider {
    @Override
    public String getOpenId(Context context) {
        if (context == null) {
            return null;
        }

        boolean isSupport = ReflectionBridge.isSupported();
        DebugLog.i("getOAID", "isSupported", isSupport);
        if (!isSupport) {
            return null;
        }

        // Whatever the bridge returns, including null, goes straight to the caller.
        return ReflectionBridge.getOaid(context);
    }
}
