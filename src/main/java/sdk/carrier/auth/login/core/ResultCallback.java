package sdk.carrier.auth.login.core;

/**
 * Receives the JSON result of a pre-login.
 */
public interface ResultCallback {
    /**
     * The JSON text of the result that AppInfo.log passes on.
     */
    void onResult(String result);
}
