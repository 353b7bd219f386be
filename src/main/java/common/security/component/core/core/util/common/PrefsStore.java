/*
 * Lazily opens one shared preferences file for the whole process and offers long and string reads
 * and writes on it.
 */
package common.security.component.core.core.util.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public class PrefsStore {
    public static SharedPreferences prefs;

    /**
     * Synchronized so two threads cannot both see null and open the file twice; the context passed
     * after the first call is ignored.
     */
    public static synchronized SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            // Device-protected storage keeps the preferences readable before the user unlocks.
            if (Build.VERSION.SDK_INT >= 24) {
                prefs = context.createDeviceProtectedStorageContext().getSharedPreferences("aegis", 0);
            } else {
                // Older releases lack device-protected storage, so the application context's
                // normal storage is used.
                prefs = context.getApplicationContext().getSharedPreferences("aegis", 0);
            }
        }
        return prefs;
    }

    public static void putLong(String key, long value, Context context) {
        // apply saves asynchronously, so the call returns before the value reaches disk.
        getPrefs(context).edit().putLong(key, value).apply();
    }

    public static void putString(String key, String value, Context context) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue, Context context) {
        return getPrefs(context).getString(key, defValue);
    }

    public static long getLong(String key, long defValue, Context context) {
        return getPrefs(context).getLong(key, defValue);
    }
}
