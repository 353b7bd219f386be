/*
 * Allows at most one request in any three-second window, measured on the monotonic clock since
 * boot.
 */
package payment.client.core.client.util;

import android.os.SystemClock;

public class RequestThrottle {

    public static long lastRequestTime = -1;

    /**
     * 是否被限制访问
     *
     * @return true-访问过于频繁 false-可以访问
     */
    public static synchronized boolean isThrottled() {
        long requestTime = SystemClock.elapsedRealtime();
        long interval = requestTime - lastRequestTime;
        long throttleInterval = 3 * 1000;
        // A blocked call does not reset the timestamp. Calls at 0, 2 and 3.5 seconds give allowed,
        // blocked, allowed.
        if (interval < throttleInterval) return true;
        lastRequestTime = requestTime;
        return false;
    }
}
