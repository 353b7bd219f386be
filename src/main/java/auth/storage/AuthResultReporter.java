/*
 * Builds a fixed-shape JSON result string and hands it to the registered callback. Clearing the
 * callback after the first delivery means only one result reaches it. Negative result codes are
 * also forwarded to the error reporter once the callback has run.
 */
package auth.storage;

import org.json.JSONObject;

// Delivers a single result to the callback, then clears it so later results are dropped.
public final class AuthResultReporter {
    /**
     * Must be set before a result is sent; while null, sendResult returns without doing anything.
     */
    public AuthCallback callback = null;

    public void reportError(int resultCode, String resultMsg) {
        // Sends an empty trace id, so traceId is always present in the JSON.
        sendResult(resultCode, resultMsg, "");
    }

    public void sendResult(int resultCode, String resultMsg, String traceId) {
        try {
            // A result that arrives after the callback has been cleared is silently dropped.
            if (callback == null) {
                return;
            }
            JSONObject json = new JSONObject();
            json.put("resultCode", resultCode);
            json.put("resultMsg", resultMsg);
            // Both resultData and operatorType are always empty strings here.
            json.put("resultData", "");
            json.put("traceId", traceId);
            json.put("operatorType", "");
            callback.onResult(json.toString());
            // Cleared only after onResult returns, so if onResult throws, the callback stays set
            // and the error report is skipped.
            callback = null;
            // Zero and positive codes are not sent to the error reporter.
            if (resultCode < 0) {
                ErrorReporter.reportError(String.valueOf(resultCode), resultMsg);
            }
        } catch (Exception exception) {
            // All exceptions are swallowed, so callers never see a failure.
            exception.printStackTrace();
        }
    }
}
