package app.quicklogin.config;

import org.json.JSONObject;

/**
 * What a login request sends: the caller's app id and the JSON body.
 */
public class ButtonStyle {
    public final String appId;
    /**
     * Held by reference, so later changes to the JSON show in getRequestBody.
     */
    public final JSONObject requestBody;

    public ButtonStyle(String appId, JSONObject requestBody) {
        this.appId = appId;
        this.requestBody = requestBody;
    }

    public JSONObject getRequestBody() {
        return requestBody;
    }

    public String getAppId() {
        return appId;
    }
}
