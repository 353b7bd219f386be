/*
 * Delivers a final result as a code, a description and a JSON response.
 */
package app.quicklogin.request;

import org.json.JSONObject;

public interface ResultCallback {
    void onResult(String code, String desc, JSONObject response);
}
