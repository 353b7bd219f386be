/*
 * Supplies device and network details for requests. The identifier getters return fixed values,
 * and getInstance hands out one shared object. The static helpers read the active connection's
 * type and the configuration locale, and they turn any failure into a default value.
 */
package app.pay.lib.pay.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alipay.sdk.m.u.g;

import app.pay.lib.pay.net.NetworkInfoHelper;

public class DeviceInfoProvider {
    public static DeviceInfoProvider instance = null;

    public DeviceInfoProvider(Context context) {
    }

    /**
     * The object is created on the first call and reused after that. Later contexts are ignored,
     * and the constructor keeps nothing from them.
     */
    public static DeviceInfoProvider getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfoProvider(context);
        }
        return instance;
    }

    public String getMacAddress() {
        return "";
    }

    /**
     * Fixed values are returned here rather than anything read from the device.
     */
    public String getImei() {
        return "000000000000000";
    }

    public String getDeviceId() {
        return "000000000000000";
    }

    /**
     * A mobile connection passes its subtype to g.a and Wi-Fi returns g.c. No network, any other
     * type or any exception all return g.r.
     */
    public static g getNetworkType(Context context) {
        try {
            NetworkInfo networkInfo = NetworkInfoHelper.getActiveNetworkInfo(null, context);
            if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return g.a(networkInfo.getSubtype());
            }
            if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return g.c;
            }
            return g.r;
        } catch (Exception unused) {
            return g.r;
        }
    }

    /**
     * A null context or any failure gives an empty string; otherwise the result is the locale's
     * toString, such as "en_US".
     */
    public static String getLocale(Context context) {
        if (context == null) {
            return "";
        }
        try {
            return context.getResources().getConfiguration().locale.toString();
        } catch (Throwable e) {
            return "";
        }
    }

}
