/*
 * Wraps one private SharedPreferences file in static string, int and long getters and setters that
 * accept a null context or empty key without failing. Every call reopens the file through
 * getPrefs, and writes use commit, which is synchronous. Reads fall back to the caller's default
 * value when an error occurs.
 */
package sdk.account.api.core.auth.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public final class PreferenceStore {
    public static SharedPreferences getPrefs(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so only the calling app can open the file.
        return context.getSharedPreferences(getPrefsName(context), 0);
    }

    public static String getPrefsName(Context context) {
        // The context is ignored, so every caller shares this one file name.
        return "ct_account_api_sdk";
    }

    public static void saveString(Context context, String key, String value) {
        // A null context or an empty key turns the write into a silent no-op.
        if (context == null || TextUtils.isEmpty(key)) {
            return;
        }
        try {
            // commit() blocks until the write finishes; its boolean result is discarded here,
            // unlike in saveLong.
            getPrefs(context).edit().putString(key, value).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getString(Context context, String key, String defaultvalue) {
        if (context == null || TextUtils.isEmpty(key)) {
            return defaultvalue;
        }
        // result is preset so that the catch path returns defaultvalue. For example, a key stored
        // by saveInt makes getString throw ClassCastException, and the default comes back.
        String result = defaultvalue;
        try {
            SharedPreferences prefs = getPrefs(context);
            result = prefs.getString(key, defaultvalue);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
    }

    public static void saveInt(Context context, String key, int value) {
        if (context == null || TextUtils.isEmpty(key)) {
            return;
        }
        try {
            getPrefs(context).edit().putInt(key, value).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getInt(Context context, String key, int defaultvalue) {
        if (context == null || TextUtils.isEmpty(key)) {
            return defaultvalue;
        }
        int result = defaultvalue;
        try {
            SharedPreferences prefs = getPrefs(context);
            result = prefs.getInt(key, defaultvalue);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
    }

    /**
     * Only this setter reports success: it returns false for a null context, an empty key, a
     * failed commit or an exception.
     */
    public static boolean saveLong(Context context, String key, long value) {
        if (context == null || TextUtils.isEmpty(key)) {
            return false;
        }
        try {
            return getPrefs(context).edit().putLong(key, value).commit();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static long getLong(Context context, String key, long defaultvalue) {
        if (context == null || TextUtils.isEmpty(key)) {
            return defaultvalue;
        }
        long result = defaultvalue;
        try {
            SharedPreferences prefs = getPrefs(context);
            result = prefs.getLong(key, defaultvalue);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
    }
}
