/*
 * Supplies an OAID from one OaidClient per instance. The client is created and initialized on the
 * first call that has a non-null context, then reused, and later calls only recheck support.
 */
package common.device.oaid.device.impl;

import android.content.Context;

import base.core.identity.core.base.DebugLog;
import common.device.oaid.device.client.OaidClient;
import sdk.device.id.internal.provider.OpenIdProvider;

public class InstanceOaidSupplier implements OpenIdProvider {
    public OaidClient helper;

    public boolean initialized = false;
    public boolean isSupport = false;

    @Override
    public String getOpenId(Context context) {
        if (context == null) {
            return null;
        }

        if (!initialized) {
            helper = new OaidClient();
            // Only an init result of 1 counts as support. Because initialized is set either way, a
            // failed init is never retried, and every later call returns null.
            isSupport = helper.init(context, null) == 1;
            initialized = true;
        }

        DebugLog.i("getOAID", "isSupported", isSupport);
        if (isSupport && helper.isSupported()) {
            return helper.getOaid();
        }

        return null;
    }
}
