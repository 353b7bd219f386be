package sdk.carrier.auth.login.core.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The pre-login results: {"result": code, "msg": message}, 0 for success. The XOR-encoded
 * messages are not in the program, so they hold nothing and decode to "".
 */
public final class ErrorCodes {
    public static final byte[] ENCODED_TAG = {};
    public static final byte[] ENCODED_TIMEOUT = {};
    public static final byte[] ENCODED_ERROR = {};
    public static final byte[] ENCODED_TASK_TIMEOUT = {};

    /**
     * Each call builds a new object, so a caller may add fields to it without changing later
     * results. A null message leaves "msg" out, since JSONObject.put removes a key given null.
     */
    public static JSONObject result(int code, String message) {
        JSONObject body = new JSONObject();
        try {
            body.put("result", code).put("msg", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }

    /**
     * The gateway request failed (80102).
     */
    public static JSONObject getErrorBody() {
        return result(80102, "");
    }

    public static String getErrorMessage(int code, String message, String key) {
        // This is the result body as text, e.g. code 0 and "" give {"result":0,"msg":""}.
        return result(code, message).toString();
    }

    public static JSONObject getSuccessMessage() {
        return result(0, "");
    }
}
