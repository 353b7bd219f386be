package sdk.account.api.core.auth.support;

import com.sdk.client.internal.core.report.ErrorCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * The report record of each request, kept under its request key.
 */
public final class CacheManager {
    /**
     * A concurrent map, so requests on different threads can share it.
     */
    public static final Map<String, ErrorCallback> RECORDS = new ConcurrentHashMap<>();

    public static ErrorCallback getOrCreate(String key) {
        // computeIfAbsent creates one record per key, even under races. A null key throws
        // NullPointerException.
        return RECORDS.computeIfAbsent(key, ErrorCallback::new);
    }

    /**
     * Records the result code and message of the answer that the request got.
     */
    public static void onResponse(String key, JSONObject body, String payload) {
        // Missing fields give result 0 and message "" rather than failing.
        getOrCreate(key).setResultType(body.optInt("result")).setMessage(body.optString("msg"));
    }

    /**
     * Marks the end of the request, so that the record holds its total time.
     */
    public static void markPending(String key) {
        // Creates the record if none exists yet, then ends it.
        getOrCreate(key).markEnd();
    }
}
