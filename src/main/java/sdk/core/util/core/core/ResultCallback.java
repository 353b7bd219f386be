/*
 * Process-wide string cache keyed by name, where each entry expires one day after its last write.
 * put stores or refreshes an entry, and get returns it only while fresh, removing stale entries on
 * read; the concurrent map lets threads share it.
 */
package sdk.core.util.core.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ResultCallback {
    public static final Map<String, AuthCallback> CACHE = new ConcurrentHashMap<>();

    public static void put(String key, String json) {
        if (json == null) {
            // Null is stored as an empty string, so a later get still finds the entry.
            json = "";
        }
        AuthCallback authCallback = CACHE.get(key);
        if (authCallback == null) {
            authCallback = new AuthCallback();
        }
        authCallback.value = json;
        // 24*60*60*1000 = 86,400,000 ms, one day, which fits in an int.
        authCallback.ttlMillis = 24 * 60 * 60 * 1000;
        authCallback.timestamp = System.currentTimeMillis();
        CACHE.put(key, authCallback);
    }


    public static String get(String key) {
        if (CACHE == null) {
            return null;
        }
        AuthCallback authCallback = CACHE.get(key);
        if (authCallback == null) {
            return null;
        }

        // Written at t, a read at t+86,399,999 returns the value; at t+86,400,000 the entry is
        // removed.
        if (System.currentTimeMillis() - authCallback.timestamp < authCallback.ttlMillis && authCallback.value != null) {
            return authCallback.value;
        }

        CACHE.remove(key);
        return null;
    }

    public static final class AuthCallback {
        public long ttlMillis;
        public long timestamp;
        public String value;
    }
}
