/*
 * Parses a JSON object string into a key-sorted map and joins its entries as key=value pairs. For
 * example, {"b":"2","a":"1"} with separator "&" gives "a=1&b=2". Failures are swallowed. Invalid
 * input yields an empty or partial string instead of an exception.
 */
package auth.storage;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

// Converts a JSON object into key=value pairs sorted by key.
public final class QueryStringUtil {
    public static String toQueryString(String params, String separator) {
        StringBuffer buffer = new StringBuffer();

        try {
            // If parsing fails, parseJsonToMap returns null. entrySet then throws, and the catch
            // returns whatever was already appended.
            TreeMap<?, ?> values = parseJsonToMap(new JSONObject(params).toString());
            boolean first = true;
            for (Map.Entry<?, ?> entry : values.entrySet()) {
                // The separator goes between pairs only, never before the first.
                buffer.append(first ? "" : separator);
                buffer.append((String) entry.getKey());
                buffer.append("=");
                // A null value is written as an empty value, so the pair appears as "key=".
                buffer.append(entry.getValue() != null ? entry.getValue() : "");
                first = false;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return buffer.toString();
    }

    public static TreeMap<?, ?> parseJsonToMap(String params) {
        try {
            JSONObject json = new JSONObject(params);
            // TreeMap keeps keys in natural string order, which fixes the pair order in
            // toQueryString.
            TreeMap<String, String> values = new TreeMap<>();
            Iterator<?> keys = json.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                values.put(key, json.getString(key));
            }
            return values;
        } catch (Exception exception) {
            exception.printStackTrace();
            // Null signals any parse or read failure to the caller.
            return null;
        }
    }
}
