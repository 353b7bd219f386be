package sdk.account.api.core.auth.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * The gateway and report addresses and the URL salt, which the SDK's caller sets (none by
 * default), and the network facts a report record carries.
 */
public final class NetworkHelper {
    /**
     * host and reportUrl start as "" and salt as null until the caller sets them.
     */
    public static String host = "";
    public static String reportUrl = "";
    public static String salt;

    public static String getHost(Context context) {
        return host;
    }

    public static String getReportUrl() {
        return reportUrl;
    }

    public static String getSalt() {
        return salt;
    }

    /**
     * The type name of the active network ("WIFI", "MOBILE"), or "" without one.
     */
    public static String getBrand(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null ? "" : info.getTypeName();
    }

    /**
     * The operator code (MCC+MNC) of the SIM card, or "" without one.
     */
    public static String getOrigin(Context context) {
        TelephonyManager manager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getSimOperator gives "" when no SIM is ready.
        return manager == null ? "" : manager.getSimOperator();
    }
}
