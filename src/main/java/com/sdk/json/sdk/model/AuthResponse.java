/*
 * Holds the fields of an authorization reply and turns the inherited verified flag and errorCode
 * into a numeric state, with a default for a missing success value.
 */
package com.sdk.json.sdk.model;

import sdk.device.id.internal.text.TextUtil;

public class AuthResponse extends BaseResponse {
    public String authCode;
    public String authToken;
    public String openId;
    public String resultCode;
    public String scope;
    public String signature;
    public String success;
    public String userId;
    public String extra = "";

    // 1 or 2 when verified depending on the auth code, 3 for an app key error, otherwise 2
    public int getResultState() {
        if (verified) {
            if (TextUtil.isEmpty(authCode)) {
                return 2;
            }
            return 1;
        }
        if ("APPKEY_ERROR".equals(errorCode)) {
            return 3;
        }
        return 2;
    }

    public String getSuccess() {
        String value = this.success;
        // A null success reads as "0", so this getter never returns null.
        return value == null ? "0" : value;
    }

    public boolean isAuthTokenFlagged() {
        // Only the exact string "1" counts, so null or "true" gives false.
        return "1".equals(authToken);
    }
}
