package auth.storage;

import android.util.Log;

// Records a failed result in the log.
public final class ErrorReporter {
    /**
     * Logs at error level under the tag "auth.storage" as "code: message"; nothing is thrown or
     * stored.
     */
    public static void reportError(String code, String message) {
        Log.e("auth.storage", code + ": " + message);
    }
}
