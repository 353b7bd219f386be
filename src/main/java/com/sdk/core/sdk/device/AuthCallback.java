/*
 * Returns the cloud UUID from NetworkMonitor's cached RequestThrottle as the device ID, or a fixed
 * all-'f' string when none is available.
 */
package com.sdk.core.sdk.device;

import android.content.Context;

import app.sdk.device.sdk.util.StringUtils;

public class AuthCallback {

    /**
     * 获取设备ID
     * @return deviceID
     */
    public static String getDeviceId(final Context context) {
        final RequestThrottle appState = NetworkMonitor.getThrottle(context);
        String deviceID = "ffffffffffffffffffffffff";
        // A null state, caused by a null context or no stored cloud UUID, also falls through to
        // the fixed string.
        if (appState != null && !StringUtils.isEmpty(appState.getCloudUuid())) {
            deviceID =  appState.getCloudUuid();

        }

        return deviceID;
    }

    @Deprecated
    public static String getDeviceIdLegacy(final Context context) {
        return getDeviceId(context);
    }
}
