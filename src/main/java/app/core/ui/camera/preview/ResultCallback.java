/*
 * Declares the controls a camera preview offers its host: lifecycle calls, flash and orientation
 * settings, capture, and access to its view and preview area. FrameProcessor receives JPEG frames
 * with a rotation, and RequestThrottle receives a captured picture's bytes.
 */
package app.core.ui.camera.preview;

import android.graphics.Rect;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

public interface ResultCallback {

    void takePicture(RequestThrottle callback);

    void setErrorCallback(ErrorCallback errorCallback);

    void setFrameProcessor(FrameProcessor frameProcessor);

    void setFlashMode(int flashMode);

    int getFlashMode();

    void start();

    void startCameraWithError();

    void resume();

    void pause();

    void stop();

    View getView();

    void setOrientation(int rotation);

    Rect getPreviewRect();

    AtomicBoolean getBusy();

    public interface FrameProcessor {
        /**
         * CameraPreview stops frame delivery when this returns 0.
         */
        int process(byte[] frame, int rotation);
    }

    public interface RequestThrottle {
        void onCapture(byte[] picture);
    }
}
