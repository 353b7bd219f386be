/*
 * Callback that delivers a Context and a JSON message through onResult.
 */
package sdk.ui.helper;

import android.content.Context;

import org.json.JSONObject;

public interface ErrorCallback {
    void onResult(Context context, JSONObject msg);
}
