package common.device.oaid.device.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Client of the Lenovo/Motorola device id service; it stays bound for the life of the client.
 */
public class OaidClient {

    public static final String PACKAGE = "com.zui.deviceidservice";
    public static final String DESCRIPTOR = "com.zui.deviceidservice.IDeviceidInterface";

    public interface Callback {
        void onConnected(OaidClient client);
    }

    /**
     * Stays null when init fails; isSupported and getOaid then answer false and null.
     */
    public IBinder binder;

    /**
     * Binds the service; returns 1 when it is bound, -1 when the service is absent or does not
     * answer. The callback, if any, hears of a bound service.
     */
    public int init(Context context, Callback callback) {
        // Checking the package first avoids waiting out the 3-second bind for a service that is
        // not installed.
        if (context == null || !ServiceBinder.hasPackage(context, PACKAGE)) {
            return -1;
        }
        Intent intent = new Intent().setComponent(new ComponentName(PACKAGE, PACKAGE + ".DeviceidService"));
        ServiceBinder connection = ServiceBinder.bind(context, intent);
        if (connection == null) {
            return -1;
        }
        // The connection is not unbound, which keeps the binder live for later calls.
        binder = connection.binder;
        if (callback != null) {
            callback.onConnected(this);
        }
        return 1;
    }

    public boolean isSupported() {
        // Any nonzero answer counts as supported. A missing binder or a failed call also gives 0,
        // so it reads as unsupported.
        return ServiceBinder.callInt(binder, DESCRIPTOR, 3) != 0;
    }

    public String getOaid() {
        return ServiceBinder.callString(binder, DESCRIPTOR, 1);
    }
}
