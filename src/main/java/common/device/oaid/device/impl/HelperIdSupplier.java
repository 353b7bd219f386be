/*
 * Supplies an OAID through DeviceIdBridge, whose support check needs the context. A null context
 * or no support yields null before any lookup.
 */
package common.device.oaid.device.impl;

import android.content.Context;

import base.core.identity.core.base.DebugLog;
import common.device.oaid.device.deviceid.DeviceIdBridge;
import sdk.device.id.internal.provider.OpenIdProvider;

public class HelperIdSupplier implements OpenIdProvider {
    @Override
    public String getOpenId(Context context) {
        if (context == null) {
            return null;
        }

        boolean isSupport = DeviceIdBridge.isSupported(context);
        DebugLog.i("getOAID", "isSupported", isSupport);
        if (!isSupport) {
            return null;
        }

        // The bridge's result is returned unchanged, so a supported device can still produce null.
        return DeviceIdBridge.getOaid(context);
    }
}
