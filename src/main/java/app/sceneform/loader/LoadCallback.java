package app.sceneform.loader;

/**
 * Both callbacks take no arguments, so no result or error cause reaches the listener.
 */
public interface LoadCallback {
    /**
     * Called when loading is successful
     */
    void onSuccess();

    /**
     * Called when loading fails
     */
    void onFailure();
}
