/*
 * Reads and writes encrypted string values in named preferences files under one class-wide lock,
 * so a get never overlaps a put. get decrypts what put encrypted, both with CipherHelper's key.
 */
package sdk.device.id.internal.storage;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import sdk.device.id.internal.crypto.CipherHelper;
import sdk.device.id.internal.text.TextUtil;

public class ValueCache
{

    public ValueCache()
    {
    }

    /**
     * Returns null for a null context, an empty file name or key, a missing or empty stored entry,
     * or a decryption failure; value is set only when decrypt succeeds, so the catch always
     * returns null.
     */
    public static String get(Context context, String prefsName, String key)
    {
        synchronized (ValueCache.class)
        {
            String value = null;
            if (context == null || TextUtil.isEmpty(prefsName) || TextUtil.isEmpty(key))
            {
                return null;
            }
            try
            {
                String stored = PrefsStore.getString6(context, prefsName, key, "");
                if (!TextUtil.isEmpty(stored))
                {
                    value = CipherHelper.decrypt(CipherHelper.getKey(), stored);
                    return value;
                }
            }
            catch (Throwable e)
            {
                return value;
            }
        }
        return null;
    }

    public static void put(Context context, String prefsName, String key, String value)
    {
        synchronized (ValueCache.class)
        {
            if (!TextUtil.isEmpty(prefsName) && !TextUtil.isEmpty(key) && context != null)
            {
                try
                {
                    // If encryption fails the stored entry stays as it was, because the write
                    // happens only after encrypt returns.
                    String enText = CipherHelper.encrypt(CipherHelper.getKey(), value);
                    Map<String, String> map = new HashMap<>();
                    map.put(key, enText);
                    PrefsStore.putStrings(context, prefsName, map);
                }
                catch (Throwable e) { }
            }
        }
    }
}
