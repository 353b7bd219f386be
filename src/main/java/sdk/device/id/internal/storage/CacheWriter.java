/*
 * Encrypts a value with CipherHelper's key and stores it under one key in a named preferences file
 * through PrefsStore. Nothing is written for a null context or an empty file name or key, and any
 * encryption or write failure is swallowed. The method locks CacheWriter.class, a different lock
 * from the one ValueCache.put holds for the same work.
 */
package sdk.device.id.internal.storage;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import sdk.device.id.internal.crypto.CipherHelper;
import sdk.device.id.internal.text.TextUtil;

public final class CacheWriter
{

    public static synchronized void save(Context context, String prefsName, String key, String value)
    {
        if (!TextUtil.isEmpty(prefsName) && !TextUtil.isEmpty(key) && context != null)
        {
            try
            {
                String enText = CipherHelper.encrypt(CipherHelper.getKey(), value);
                Map<String, String> map = new HashMap<>();
                map.put(key, enText);
                PrefsStore.putStrings(context, prefsName, map);
            }
            catch (Throwable e) { }
        }
    }
}
