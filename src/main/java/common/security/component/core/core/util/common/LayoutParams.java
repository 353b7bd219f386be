/*
 * Thin wrappers over android.util.Log that put a fixed prefix before every tag; debug messages are
 * dropped.
 */
package common.security.component.core.core.util.common;

import android.util.Log;

public class LayoutParams {
    /**
     * For tag "IOUtil" the result is the constant prefix, a colon and a space, then "IOUtil".
     */
    public static String prefixTag(String tag) {
        return "SecurityComp10200303" + ": " + tag;
    }

    public static void logError(String tag, String message) {
        Log.e(prefixTag(tag), message);
    }

    public static void logInfo(String tag, String message) {
        Log.i(prefixTag(tag), message);
    }

    // Debug output is disabled.
    public static void logDebug(String tag, String message) {
    }

    public static void logWarn(String tag, String message) {
        Log.w(prefixTag(tag), message);
    }

    /**
     * Passing the throwable lets Log print its stack trace.
     */
    public static void logException(String tag, String message, Throwable throwable) {
        Log.e(prefixTag(tag), message, throwable);
    }
}
