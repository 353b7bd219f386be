package app.sdk.util.util.pkg;

import android.util.Log;

/**
 * The login SDK's log, on Android's log.
 */
public class SdkLogger {
    /**
     * Each call goes straight to android.util.Log; nothing here filters by level.
     */
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
