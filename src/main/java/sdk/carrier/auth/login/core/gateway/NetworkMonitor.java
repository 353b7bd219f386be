package sdk.carrier.auth.login.core.gateway;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import sdk.core.internal.common.support.task.NetworkListener;

/**
 * Asks the system for the cellular network: the listener gets onNetworkChanged with it and the
 * milliseconds taken, onDelay when it is refused, or onComplete when none comes within 2500 ms.
 */
public class NetworkMonitor {
    /**
     * In milliseconds.
     */
    public static final long SWITCH_TIMEOUT = 2500;

    public final ConnectivityManager manager;
    /**
     * The main looper runs the timeout on the main thread, whatever thread calls setListener.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ConnectivityManager.NetworkCallback callback;
    public Runnable timeout;

    public NetworkMonitor(Context context) {
        manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Synchronized with cancel, so the callback and timeout fields are set and cleared together.
     */
    public synchronized void setListener(final NetworkListener listener) {
        // Taken before the request, so the reported milliseconds include the time the system takes
        // to answer.
        final long start = SystemClock.elapsedRealtime();
        timeout = new Runnable() {
            @Override
            public void run() {
                listener.onComplete();
            }
        };
        // Posted before requestNetwork, so a slow registration still counts toward the 2500 ms.
        handler.postDelayed(timeout, SWITCH_TIMEOUT);
        callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // Stops onComplete from also firing once a network has arrived.
                handler.removeCallbacks(timeout);
                listener.onNetworkChanged(network, SystemClock.elapsedRealtime() - start);
            }

            @Override
            public void onUnavailable() {
                handler.removeCallbacks(timeout);
                listener.onDelay(SystemClock.elapsedRealtime() - start);
            }
        };
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build();
        // The network is requested, and held, until cancel unregisters the callback.
        manager.requestNetwork(request, callback);
    }

    /**
     * The route to the host that Android 4 needed comes with the requested network here.
     */
    public void connect(NetworkListener listener, String host) {
        setListener(listener);
    }

    public synchronized void cancel() {
        handler.removeCallbacks(timeout);
        if (callback != null) {
            // Unregistering releases the requested cellular network. Clearing the field makes a
            // second cancel do nothing.
            manager.unregisterNetworkCallback(callback);
            callback = null;
        }
    }
}
