package common.device.oaid.device.deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import common.device.oaid.device.client.ServiceBinder;

/**
 * Reads the OAID from Samsung's device id service.
 */
public class DeviceIdBridge {

    public static final String PACKAGE = "com.samsung.android.deviceidservice";

    public static boolean isSupported(Context context) {
        // This only checks that the package is installed, not that its service answers.
        return context != null && ServiceBinder.hasPackage(context, PACKAGE);
    }

    public static String getOaid(Context context) {
        Intent intent = new Intent().setComponent(new ComponentName(PACKAGE, PACKAGE + ".DeviceIdService"));
        ServiceBinder connection = ServiceBinder.bind(context, intent);
        if (connection == null) {
            return null;
        }
        String oaid = ServiceBinder.callString(connection.binder, PACKAGE + ".IDeviceIdService", 1);
        // The service is unbound after a single read, so every getOaid binds anew and may wait up
        // to 3 s.
        connection.unbind(context);
        return oaid;
    }
}
