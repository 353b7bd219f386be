package app.pay.lib.pay.log;

import android.content.Context;

import app.pay.lib.pay.request.PayRequest;
import payment.client.core.client.util.ErrorCallback;

/**
 * Event and error log of the pay requests, written through the "[AlipaySDK]" logger.
 */
public class Logger {

    /**
     * The request isn't used; only category and name reach the log, along with the throwable.
     */
    public static void logError(PayRequest request, String category, String name, Throwable e) {
        ErrorCallback.logError(category, name, e);
    }

    public static void logEvent(PayRequest request, String category, String name, String value) {
        // The event line is the formatted prefix, a space, and then the value.
        ErrorCallback.log(ErrorCallback.formatPrefix(category, name) + " " + value);
    }

    public static class ContextInfo {

        /** The request sequence number the served Alipay SDK keeps for this context. */
        public static long getCode(Context context) {
            return com.alipay.sdk.m.k.a.c.a(context);
        }
    }
}
