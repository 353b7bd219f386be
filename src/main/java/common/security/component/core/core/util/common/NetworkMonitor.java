/*
 * Treats a null array and a zero-length array alike as empty.
 */
package common.security.component.core.core.util.common;

public class NetworkMonitor {

    public static boolean isEmpty(String[] strArr) {
        return strArr == null || strArr.length == 0;
    }
}
