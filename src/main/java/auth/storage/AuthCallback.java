package auth.storage;

// Receives the JSON result of an authentication.
public interface AuthCallback {
    /**
     * Gets the outcome as JSON text rather than as a parsed object.
     */
    void onResult(String result);
}
