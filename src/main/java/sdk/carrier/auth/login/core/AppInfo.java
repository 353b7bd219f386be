package sdk.carrier.auth.login.core;

import android.util.Log;

import org.json.JSONObject;

import sdk.account.api.core.auth.support.CacheManager;

public final class AppInfo {
    /**
     * The app id that report records carry; the SDK's caller sets it.
     */
    public static String appId;

    /**
     * Ends the request's record and hands its result to the listener, if there is one.
     */
    public static void log(String key, JSONObject result, ResultCallback listener) {
        // The record ends before the listener runs, so its time leaves out the listener's work.
        CacheManager.markPending(key);
        if (listener != null) {
            // result must not be null; the listener receives its JSON text.
            listener.onResult(result.toString());
        }
    }

    public static void logError(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }
}
