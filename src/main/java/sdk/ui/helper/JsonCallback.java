/*
 * Callback reporting either success or failure, each with a Context and a JSONObject payload.
 */
package sdk.ui.helper;

import android.content.Context;

import org.json.JSONObject;

public interface JsonCallback {

    void onSuccess(Context activityContext, JSONObject result);

    void onFailure(Context activityContext, JSONObject result);

}
