package auth.storage;

import android.util.Log;

/**
 * Info-level logging under the same "auth.storage" tag that ErrorReporter uses for failures.
 */
public final class SdkLogger {
    public static void print(String message) {
        Log.i("auth.storage", message);
    }
}
