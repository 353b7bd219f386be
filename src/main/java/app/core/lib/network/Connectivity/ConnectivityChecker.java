/*
 * Reports whether the device has a connected active network by querying the system connectivity
 * service. getInstance lazily creates one shared checker under a lock, while the public
 * constructor still allows separate instances.
 */
package app.core.lib.network.Connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Checks online state
 */
public class ConnectivityChecker implements NetworkChecker {
    public final Context context;

    /** Singleton stuff */
    public static final Object lock = new Object();
    public static ConnectivityChecker instance;
    public ConnectivityChecker(Context context) {
        // Uses the application context when available and falls back to the given context if it is
        // null.
        Context appContext = context.getApplicationContext();
        this.context = appContext == null ? context : appContext;
    }
    public static ConnectivityChecker getInstance(Context context) {
        synchronized (lock) {
            // Later calls ignore their context argument and return the first checker created.
            if (instance == null) {
                instance = new ConnectivityChecker(context);
            }
            return instance;
        }
    }

    @Override
    public boolean isOnline() {
        boolean isOnline = false;
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return false;
            }
            NetworkInfo info = cm.getActiveNetworkInfo();
            // No active network counts as offline.
            isOnline = (info != null) && info.isConnected();
        }
        return isOnline;
    }
}
