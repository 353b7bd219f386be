package app.core.ui.camera.preview;

/**
 * Told when the camera can't start because its permission is missing.
 */
public interface ErrorCallback {

    /**
     * Takes no argument because the missing permission is the only cause it reports.
     */
    void onError();
}
