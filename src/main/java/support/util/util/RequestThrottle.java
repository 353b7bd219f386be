/*
 * Formats a long by passing it with the values table to NetworkMonitor.resolve.
 */
package support.util.util;

public class RequestThrottle {
    public final static String[] values = {
        ""
    };

    public static String format(long ll) {
        return NetworkMonitor.resolve(ll, values);
    }
}
