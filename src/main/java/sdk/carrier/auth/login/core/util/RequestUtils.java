package sdk.carrier.auth.login.core.util;

import android.content.Context;
import android.net.Network;

import com.sdk.client.internal.core.report.SignedRequestBuilder;

import org.json.JSONObject;

import app.sdk.core.common.network.request.ApiResponse;

public final class RequestUtils {
    public static long getTimestamp(Context context) {
        return System.currentTimeMillis();
    }

    public static String getRequestType(int mode) {
        return String.valueOf(mode);
    }

    /**
     * The gateway's JSON answer, its "data" decrypted with the key of the signing when asked; a
     * failed request gives the error body.
     */
    public static JSONObject parseResponse(Context context, ApiResponse response, String key,
                                           Network network, boolean decrypt, String path) throws Exception {
        // A failed or bodiless response gives the 80102 error body, so a caller gets a JSON object
        // whatever the request did.
        if (!response.success || response.body == null) {
            return ErrorCodes.getErrorBody();
        }
        JSONObject body = response.body;
        // "data" is replaced in the response's own object by SignedRequestBuilder.sign of its text
        // with the key. A body without "data" passes through unchanged.
        if (decrypt && body.has("data")) {
            body.put("data", SignedRequestBuilder.sign(body.getString("data"), key));
        }
        return body;
    }
}
