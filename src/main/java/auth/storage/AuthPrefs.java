/*
 * Stores and reads string values in the private "cu_auth" SharedPreferences file, and returns the
 * auth token by reading key "auth400" and hex-decoding it. Each method catches any exception and
 * prints its stack trace, and the two readers then return an empty string.
 */
package auth.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public final class AuthPrefs {
    public static void putString(Context context, String key, String value) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("cu_auth", 0);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, value);
            // commit() writes synchronously on the calling thread.
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getAuthToken(Context context) {
        try {
            String token = getString(context, "auth400");
            // The stored value is hex-encoded; decode it unless it is empty.
            if (!TextUtils.isEmpty(token)) {
                // The decoded bytes become text in the platform's default charset.
                token = new String(HexUtil.hexToBytes(token));
            }
            return token;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getString(Context context, String key) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("cu_auth", 0);
            // A missing key yields the empty default rather than null.
            return prefs.getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
