/*
 * Builds diagnostic messages from a bracketed category and name prefix, optionally followed by a
 * stack trace, then adds a timestamp and passes them to a static logger. When no logger is set,
 * messages are dropped. Any failure while logging is swallowed, so these calls never throw to the
 * caller.
 */
package payment.client.core.client.util;

import payment.client.core.core.Logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ErrorCallback {

    /**
     * Captures the full printStackTrace output, including any cause chain, as a string instead of
     * writing it to stderr.
     */
    public static String stackTraceOf(Throwable exception) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        exception.printStackTrace(printWriter);
        return writer.toString();
    }

    /**
     * Messages are discarded until this is assigned.
     */
    public static Logger logger = null;
    public static void log(String msg) {
        try {
            if (logger != null) {
                // The hh pattern is a 12-hour clock with no AM/PM marker, so 13:05 prints as
                // 01:05.
                String now = new SimpleDateFormat("hh:mm:ss.SSS", Locale.getDefault()).format
                        (new Date());
                logger.log(String.format("[AlipaySDK] %s %s", now, msg));
            }
        } catch (Throwable throwable) {
            //ignore
        }

    }

    /**
     * A null part becomes empty brackets, so (null, "x") gives "[][x]".
     */
    public static String formatPrefix(String category, String name) {
        return String.format("[%s][%s]", category == null ? "" : category, name == null ? "" :
                name);
    }

    public static void logError(String category, String errorName, Throwable stackTrace) {
        log(formatPrefix(category, errorName) + " " + stackTraceOf(stackTrace));
    }

    public static void logTrace(String category, String name) {
        log(formatPrefix(category, name));
    }

    public static void logEvent(String category, String name) {
        log(formatPrefix(category, name));
    }

    public static void logStatus(String category, String name) {
        log(formatPrefix(category, name));
    }

    public static void logResult(String category, String result) {
        log(formatPrefix(category, result));
    }

    /**
     * A null throwable logs nothing, and any failure while formatting is ignored.
     */
    public static void logThrowable(Throwable throwable) {
        if (throwable == null) return;
        try {
            log(stackTraceOf(throwable));
        } catch (Throwable throwable1) {
            // ignore
        }
    }

}
