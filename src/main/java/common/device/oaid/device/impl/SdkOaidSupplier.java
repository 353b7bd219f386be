/*
 * Supplies an OAID through the static OaidHelper. The helper is initialized once per instance on
 * the first call with a non-null context, and support is then rechecked and logged on every call.
 */
package common.device.oaid.device.impl;

import android.content.Context;

import base.core.identity.core.base.DebugLog;
import common.device.oaid.device.helper.OaidHelper;
import sdk.device.id.internal.provider.OpenIdProvider;

public class SdkOaidSupplier implements OpenIdProvider {

    public boolean initialized = false;

    @Override
    public String getOpenId(Context context) {
        if (context == null) {
            return null;
        }

        if (!initialized) {
            OaidHelper.init(context);
            // The flag belongs to this instance, so a second SdkOaidSupplier calls OaidHelper.init
            // again.
            initialized = true;
        }

        boolean isSupport = OaidHelper.isSupported();
        DebugLog.i("getOAID", "isSupported", isSupport);
        if (!isSupport) {
            return null;
        }

        return OaidHelper.getOaid(context);
    }
}
