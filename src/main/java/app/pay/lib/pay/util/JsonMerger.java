/*
 * Combines two JSON objects into a new one by copying each top-level key, leaving both inputs
 * unchanged.
 */
package app.pay.lib.pay.util;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import payment.client.core.client.util.ErrorCallback;

public class JsonMerger {
    public static JSONObject merge(JSONObject object1, JSONObject object2) {
        JSONObject mergeJSON = new JSONObject();
        try {
            // object2 is copied after object1, so on a shared key object2's value wins. A null
            // input is skipped, and two nulls give an empty object.
            for (JSONObject obj : new JSONObject[]{object1, object2}) {
                if (obj != null) {
                    Iterator<String> keys = obj.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        mergeJSON.put(key, obj.get(key));
                    }
                }
            }
        } catch (JSONException e) {
            // A JSONException stops the copying, and the keys merged so far are returned after the
            // error is logged.
            ErrorCallback.logThrowable(e);
        }
        return mergeJSON;
    }
}
