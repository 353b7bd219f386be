/*
 * Callback contract for reporting a network change, a delay value and completion.
 */
package sdk.core.internal.common.support.task;

import android.net.Network;

/**
 * @Description: 网络监听
 */
public interface NetworkListener {
    void onNetworkChanged(Network network, long delayMillis);

    void onDelay(long delayMillis);

    void onComplete();
}
