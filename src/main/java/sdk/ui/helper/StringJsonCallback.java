/*
 * Callback that delivers a string and a JSON message through onResult.
 */
package sdk.ui.helper;

import org.json.JSONObject;

public interface StringJsonCallback {
    void onResult(String s, JSONObject msg);
}
