package com.sdk.network.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

/**
 * Asks the system for the cellular data network, for requests that must not go over Wi-Fi. The
 * first getInstance call needs a context; later ones may pass null.
 */
public class NetworkHelper {
    public static NetworkHelper instance;
    public final ConnectivityManager connectivityManager;

    public NetworkHelper(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static synchronized NetworkHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The listener gets the cellular network, or null when none comes within 10 seconds.
     */
    public void requestNetwork(final Listener listener) {
        // INTERNET plus TRANSPORT_CELLULAR asks for mobile data even while Wi-Fi is the default
        // network.
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build();
        // The request stays registered after onAvailable. The listener must pass the callback to
        // unregister when done, or the cellular network stays held.
        connectivityManager.requestNetwork(request, new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // The callback itself goes to the listener so it can be unregistered later.
                listener.onAvailable(network, this);
            }

            @Override
            public void onUnavailable() {
                // A timeout is reported as a null network through the same listener method, so the
                // listener must check for null.
                listener.onAvailable(null, this);
            }
        }, 10000);
    }

    /**
     * May be called after either outcome; a callback the system has already released is ignored.
     */
    public void unregister(ConnectivityManager.NetworkCallback callback) {
        try {
            connectivityManager.unregisterNetworkCallback(callback);
        } catch (IllegalArgumentException e) {
            // already released by the system (after onUnavailable)
        }
    }

    public interface Listener {
        void onAvailable(Network network, ConnectivityManager.NetworkCallback callback);
    }
}
