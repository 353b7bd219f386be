/*
 * Thin SharedPreferences helpers: one read with a default and one batched write.
 */
package sdk.device.id.internal.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class PrefsStore
{

    public static String getString6(Context context, String prefsName, String key, String defaultValue)
    {
        // Mode 0 is Context.MODE_PRIVATE; defaultValue comes back when the key is absent.
        return context.getSharedPreferences(prefsName, 0).getString(key, defaultValue);
    }

    public static void putStrings(Context context, String prefsName, Map<String, String> map)
    {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, 0).edit();
        if (editor != null)
        {
            for (String key : map.keySet())
            {
                editor.putString(key, map.get(key));
            }

            // commit writes every queued entry in one synchronous step; an empty map commits with
            // no changes.
            editor.commit();
        }
    }
}
