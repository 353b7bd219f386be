/*
 * Shows the back camera's live preview in a TextureView through the android.hardware.Camera API,
 * passes sampled preview frames as JPEG bytes to a FrameProcessor, and takes still pictures.
 * Control starts when the texture surface becomes available: the listener stores the
 * SurfaceTexture and calls openCamera, which picks a camera, sets the NV21 preview format and a
 * size matched to the view, binds the texture, installs the frame callback and starts preview with
 * a repeating autofocus task. Frames that pass the busy flag, one-in-five sampling and length
 * checks are compressed on the NetworkMonitor pool, and a processor result of 0 detaches the
 * callback and stops preview. The flash, rotation and picture setters all reuse one shared
 * parameters object, so openCamera must have run before they are called. The nested LayoutParams
 * frame centres the texture inside previewRect according to the preview's aspect ratio.
 */
package app.core.ui.camera.preview;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class CameraPreview implements ResultCallback {
    public Context context;
    public LayoutParams layout;
    public View view;
    /**
     * Last value passed to setOrientation; only 0, 90 and 270 get their own branches, and any
     * other value falls into each method's default branch.
     */
    public int rotation = 0;
    /**
     * Set by openCamera to the last back-facing camera in enumeration order, or left at 0 when no
     * camera faces back.
     */
    public int cameraId = 0;
    /**
     * True while a still capture is in progress; it blocks a second takePicture and makes the
     * autofocus task skip its autoFocus call.
     */
    public AtomicBoolean takingPicture = new AtomicBoolean(false);
    /**
     * While true, every preview frame is dropped before sampling. Nothing in this class sets it;
     * it is handed out through getBusy.
     */
    public AtomicBoolean busy = new AtomicBoolean(false);
    /**
     * Filled in by LayoutParams.layoutPreview and read by onLayout to place the texture;
     * getPreviewRect returns this same instance.
     */
    public Rect previewRect = new Rect();
    /**
     * Rotation passed with each JPEG frame to the FrameProcessor; setOrientation derives it.
     */
    public int displayRotation = 0;
    public int frameCount = 0;
    /**
     * Becomes 1 once a frame processor is set, and updatePreviewCallback and
     * releasePreviewCallback act only in that state; nothing sets it back to 0.
     */
    public int previewState = 0;
    public Camera camera;
    /**
     * Fetched from the camera on the first openCamera and kept afterwards, even across stop; every
     * setter here changes this object and pushes it back with setParameters.
     */
    public Camera.Parameters parameters;
    /**
     * Allocated lazily by updatePreviewCallback and cleared by stop, so the next open allocates it
     * again.
     */
    public byte[] previewBuffer = null;
    public Camera.Size previewSize;
    public ErrorCallback errorCallback;
    /**
     * 0 means off, 1 means torch, and any other value means auto, as applyFlashMode maps them; the
     * field starts at 0 without the camera being touched.
     */
    public int flashMode;

    public FrameProcessor frameProcessor;
    public SurfaceTexture surfaceTexture;
    /**
     * Frames that pass the checks are JPEG-compressed on a NetworkMonitor pool thread. The data
     * array is passed along as is, and previewBuffer is queued back to the camera before that task
     * runs.
     */
    public Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(final byte[] data, Camera camera) {
            // A dropped frame here does not advance frameCount.
            if (CameraPreview.this.busy.get()) {
                return;
            }
            // Only every fifth frame is handed on
            if (CameraPreview.this.frameCount++ % 5 != 0) {
                // The count is post-incremented, so the frames seen at counts 0, 5, 10 and so on
                // pass and the four in between return here.
                return;
            }
            // An NV21 frame holds 1.5 bytes per pixel of the preview size
            if (data.length != CameraPreview.this.parameters.getPreviewSize().width
                    * CameraPreview.this.parameters.getPreviewSize().height * 1.5) {
                // A 640x480 preview, for example, expects 460800 bytes; a frame of any other
                // length is skipped.
                return;
            }
            camera.addCallbackBuffer(CameraPreview.this.previewBuffer);
            NetworkMonitor.execute(new Runnable() {
                @Override
                public void run() {
                    CameraPreview.this.compressFrame(data);
                }
            });
        }
    };

    /**
     * Ties the camera to the TextureView lifecycle; setupPreviewView installs it, and resume
     * installs it again.
     */
    public TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            // openCamera binds this texture as the preview target, so it has to be stored before
            // the call.
            CameraPreview.this.surfaceTexture = surfaceTexture;
            CameraPreview.this.openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
            // A size change chooses the preview size again, which stops preview, then restarts
            // preview and reinstalls the frame callback.
            CameraPreview.this.applyPreviewSize(CameraPreview.this.layout.getWidth(), CameraPreview.this.layout.getHeight());
            CameraPreview.this.startCamera(false);
            CameraPreview.this.updatePreviewCallback();
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            // Returning false tells TextureView not to release the SurfaceTexture itself; the
            // camera is not stopped here.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            // Runs for every new texture frame, so while previewState is 1 the frame callback is
            // registered again on each update.
            CameraPreview.this.updatePreviewCallback();
        }
    };
    /**
     * Orders sizes by pixel area. The products are computed in long and reduced with signum, so
     * 1920x1080 (2073600) against 1280x720 (921600) gives 1 with no int overflow.
     */
    public Comparator<Camera.Size> sizeComparator = new Comparator<Camera.Size>() {
        @Override
        public int compare(Camera.Size size, Camera.Size otherSize) {
            return Long.signum((long) size.width * size.height - (long) otherSize.width * otherSize.height);
        }
    };

    public CameraPreview(Context context) {
        this.context = context;
        this.layout = new LayoutParams(context);
        // Only builds the view; the camera opens later, once the texture surface is available.
        init();
    }

    @Override
    public AtomicBoolean getBusy() {
        return this.busy;
    }

    @Override
    public Rect getPreviewRect() {
        return this.previewRect;
    }

    @Override
    public View getView() {
        return this.view;
    }

    public int getFrameRotation() {
        return this.displayRotation;
    }

    @Override
    public void setFrameProcessor(FrameProcessor frameProcessor) {
        // Switches frame delivery on, but a camera that is already open only gets the callback at
        // its next updatePreviewCallback call.
        this.previewState = 1;
        this.frameProcessor = frameProcessor;
    }

    @Override
    public void setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    @Override
    public int getFlashMode() {
        return this.flashMode;
    }

    @Override
    public void takePicture(final RequestThrottle callback) {
        // A request made while a capture is running is ignored, and its callback is never called.
        if (!this.takingPicture.get()) {
            // Maps the screen rotation to the JPEG rotation: 0 gives 90, 90 gives 0 and 270 gives
            // 180; any other value keeps what parameters already hold.
            if (this.rotation != 0) {
                if (this.rotation != 90) {
                    if (this.rotation == 270) {
                        this.parameters.setRotation(180);
                    }
                } else {
                    this.parameters.setRotation(0);
                }
            } else {
                this.parameters.setRotation(90);
            }
            try {
                // Applies the same matching rule as the preview size, here to the supported
                // picture sizes.
                Camera.Size chooseSize = chooseSize(this.camera.getParameters().getSupportedPictureSizes());
                this.parameters.setPictureSize(chooseSize.width, chooseSize.height);
                this.camera.setParameters(this.parameters);
                // The flag is set before focus is cancelled, so a tick of the autofocus task that
                // fires in between skips autoFocus.
                this.takingPicture.set(true);
                // This also cancels the shared NetworkMonitor timer, so autofocus stays off until
                // startCamera schedules it again.
                cancelFocus();
                NetworkMonitor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            CameraPreview.this.camera.takePicture(null, null, new Camera.PictureCallback() {
                                @Override
                                public void onPictureTaken(byte[] data, Camera camera) {
                                    // Preview stops after a capture, so it is restarted, which
                                    // also reschedules autofocus, before the flag is cleared and
                                    // the JPEG bytes are delivered.
                                    CameraPreview.this.startCamera(false);
                                    CameraPreview.this.takingPicture.set(false);
                                    if (callback != null) {
                                        callback.onCapture(data);
                                    }
                                }
                            });
                        } catch (RuntimeException e) {
                            // If the capture call throws, preview restarts and the flag clears,
                            // but the callback receives nothing.
                            e.printStackTrace();
                            CameraPreview.this.startCamera(false);
                            CameraPreview.this.takingPicture.set(false);
                        }
                    }
                });
            } catch (RuntimeException e) {
                // Failures during setup, such as setParameters rejecting a value, take the same
                // recovery path.
                e.printStackTrace();
                startCamera(false);
                this.takingPicture.set(false);
            }
        }
    }

    @Override
    public void setFlashMode(int mode) {
        // Calling with the current mode again leaves the camera untouched.
        if (this.flashMode != mode) {
            this.flashMode = mode;
            applyFlashMode(mode);
        }
    }

    @Override
    public void setOrientation(int rotation) {
        // Maps the frame rotation: 0 gives 90, 90 gives 0, 270 gives 180 and anything else gives
        // 0. The camera's display orientation only changes at the next applyPreviewSize.
        this.rotation = rotation;
        if (rotation != 0) {
            if (rotation != 90) {
                if (rotation != 270) {
                    this.displayRotation = 0;
                } else {
                    this.displayRotation = 180;
                }
            } else {
                this.displayRotation = 0;
            }
        } else {
            this.displayRotation = 90;
        }
        this.layout.requestLayout();
    }

    /**
     * Runs on a pool thread and encodes the whole NV21 frame, at the current previewSize, into a
     * JPEG at quality 80.
     */
    public final void compressFrame(byte[] data) {
        if (this.camera != null && data != null && this.previewSize != null) {
            // NV21, the same format openCamera sets for the preview.
            YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, this.previewSize.width, this.previewSize.height, null);
            ByteArrayOutputStream outputStream = null;
            try {
                // The raw frame length is only an initial capacity; the stream grows if it has to.
                outputStream = new ByteArrayOutputStream(data.length);
                yuvImage.compressToJpeg(new Rect(0, 0, this.previewSize.width, this.previewSize.height), 80, outputStream);
                byte[] byteArray = outputStream.toByteArray();
                // A result of 0 removes the frame callback and stops preview; any other result
                // keeps frames coming.
                if (this.frameProcessor.process(byteArray, getFrameRotation()) == 0) {
                    releasePreviewCallback();
                }
            } catch (OutOfMemoryError e) {
                // An out-of-memory error drops just this frame, after closing the stream.
                try {
                    outputStream.close();
                } catch (Throwable closeError) {
                    closeError.printStackTrace();
                }
                return;
            } catch (Throwable e) {
                // Any other failure closes the stream and is rethrown on the pool thread.
                try {
                    outputStream.close();
                } catch (Throwable closeError) {
                    closeError.printStackTrace();
                }
                throw e;
            }
            try {
                outputStream.close();
            } catch (Throwable closeError) {
                closeError.printStackTrace();
            }
        }
    }

    /**
     * Needs both camera and parameters to be set, and pushes the new mode to the camera at once.
     * Mode 2 and any unknown mode both select auto.
     */
    public final void applyFlashMode(int mode) {
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    this.parameters.setFlashMode("auto");
                } else {
                    this.parameters.setFlashMode("auto");
                }
            } else {
                this.parameters.setFlashMode("torch");
            }
        } else {
            this.parameters.setFlashMode("off");
        }
        this.camera.setParameters(this.parameters);
    }

    @Override
    public void pause() {
        // The camera and its parameters stay open; only the preview stops, and flash is then set
        // to off.
        if (this.camera != null) {
            stopPreview();
        }
        setFlashMode(0);
    }

    @Override
    public void resume() {
        // Clears the flag so that a capture cut short by pause does not block later requests.
        this.takingPicture.set(false);
        // Once stop has released the camera, a fresh TextureView is built, and its listener
        // reopens the camera when its surface appears.
        if (this.camera == null) {
            init();
            return;
        }
        // If the surface already exists, onSurfaceTextureAvailable will not fire again, so the
        // preview is restarted directly.
        this.layout.textureView.setSurfaceTextureListener(this.surfaceListener);
        if (this.layout.textureView.isAvailable()) {
            startCamera(false);
        }
    }

    @Override
    public void stop() {
        // The field is nulled before release so other methods stop using this camera. parameters
        // is kept, and the next openCamera reuses it.
        Camera camera = this.camera;
        if (camera != null) {
            camera.setPreviewCallback(null);
            stopPreview();
            this.camera = null;
            camera.release();
            this.previewBuffer = null;
        }
    }

    @Override
    public void start() {
        startCamera(false);
    }

    @Override
    public void startCameraWithError() {
        startCamera(true);
    }

    public final void startCamera(boolean reportError) {
        // Without the permission nothing starts and the error callback runs only if asked for.
        if (ContextCompat.checkSelfPermission(this.context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Without the permission the method returns before touching the camera.
            if (reportError && this.errorCallback != null) {
                this.errorCallback.onError();
            }
            return;
        }
        // openCamera calls back into this method once the camera exists, and that call takes the
        // startPreview branch. If the open fails, openCamera returns early and the recursion ends.
        if (this.camera == null) {
            openCamera();
        } else {
            this.camera.startPreview();
            // Every start schedules autofocus, but scheduleRepeating keeps a timer that is already
            // running, so repeated starts do not stack tasks.
            scheduleAutoFocus();
        }
    }

    public final void init() {
        setupPreviewView();
    }

    public final void setupPreviewView() {
        // Each call replaces the frame's single child with a new TextureView, while view keeps
        // pointing at the same frame.
        TextureView textureView = new TextureView(this.context);
        this.layout.textureView = textureView;
        this.layout.attachTextureView(textureView);
        this.view = this.layout;
        textureView.setSurfaceTextureListener(this.surfaceListener);
    }

    public final void openCamera() {
        try {
            if (this.camera == null) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                // The loop does not stop early, so with several back cameras the last one wins.
                for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                    Camera.getCameraInfo(i, cameraInfo);
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        this.cameraId = i;
                    }
                }
                try {
                    this.camera = Camera.open(this.cameraId);
                } catch (Throwable e) {
                    e.printStackTrace();
                    // A failed open is reported to the error callback, if one is set.
                    if (this.errorCallback != null) {
                        this.errorCallback.onError();
                    }
                    return;
                }
            }
            // NV21 is the format that the frame length check and compressFrame rely on.
            if (this.parameters == null) {
                this.parameters = this.camera.getParameters();
                this.parameters.setPreviewFormat(ImageFormat.NV21);
            }
            // The order matters: the size is set first, then the texture is bound and the callback
            // installed, and only then does preview start.
            applyPreviewSize(this.layout.getWidth(), this.layout.getHeight());
            this.camera.setPreviewTexture(this.surfaceTexture);
            updatePreviewCallback();
            startCamera(false);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void cancelFocus() {
        // Requires an open camera; it also stops the shared timer that drives autofocus.
        this.camera.cancelAutoFocus();
        NetworkMonitor.cancelTimer();
    }

    public final void scheduleAutoFocus() {
        // Runs at once and then every 2000 ms on the timer thread, checking the camera while
        // holding this instance's lock. The focus result is ignored, and any exception from
        // autoFocus is swallowed, so a failed attempt simply waits for the next tick.
        NetworkMonitor.scheduleRepeating(new Runnable() {
            @Override
            public void run() {
                synchronized (CameraPreview.this) {
                    if (CameraPreview.this.camera != null) {
                        if (!CameraPreview.this.takingPicture.get()) {
                            try {
                                CameraPreview.this.camera.autoFocus(new Camera.AutoFocusCallback() {
                                    @Override
                                    public void onAutoFocus(boolean success, Camera camera) {
                                    }
                                });
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                }
            }
        });
    }

    public final void updatePreviewCallback() {
        // The buffer is sized from the view rather than the preview: a 1080x1440 view at NV21's 12
        // bits per pixel gives 1080*1440*12/8 = 2332800 bytes.
        if (this.previewBuffer == null) {
            this.previewBuffer = new byte[this.view.getWidth() * this.view.getHeight() * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8];
        }
        Camera camera = this.camera;
        // Without a processor no callback is installed, so no frames arrive.
        if (camera != null && this.previewState == 1) {
            camera.addCallbackBuffer(this.previewBuffer);
            this.camera.setPreviewCallback(this.previewCallback);
        }
    }

    public final void applyPreviewSize(int width, int height) {
        Camera.Parameters params = this.parameters;
        // The width check skips the call before layout, when the view is still 0 wide. The
        // arguments only gate the call; chooseSize reads the texture view's own size.
        if (params != null && this.camera != null && width > 0) {
            this.previewSize = chooseSize(this.camera.getParameters().getSupportedPreviewSizes());
            Camera.Size size = this.previewSize;
            params.setPreviewSize(size.width, size.height);
            // Landscape camera sizes give ratios above 1; for example, 1920x1080 gives about 1.78.
            this.layout.setAspectRatio(size.width * 1.0f / size.height);
            this.camera.setDisplayOrientation(computeDisplayOrientation());
            // Preview is stopped before the size change is pushed; a rejected setParameters is
            // only logged.
            stopPreview();
            try {
                this.camera.setParameters(this.parameters);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    public final void releasePreviewCallback() {
        Camera camera = this.camera;
        if (camera != null && this.previewState == 1) {
            camera.setPreviewCallback(null);
            stopPreview();
        }
    }

    public final void stopPreview() {
        Camera camera = this.camera;
        if (camera != null) {
            camera.stopPreview();
        }
    }

    /**
     * Same mapping as the rotation in takePicture: 90 gives 0, 270 gives 180, and any other value
     * gives 90.
     */
    public final int computeDisplayOrientation() {
        if (this.rotation == 90) {
            return 0;
        }
        return this.rotation == 270 ? 180 : 90;
    }

    /**
     * Takes the smallest camera size that covers the texture view with exactly the same aspect
     * ratio, in either orientation. For a 1080x1440 view, both 1440x1080 and 1920x1440 match the
     * swapped test, and 1440x1080 wins on area. The list must not be empty.
     */
    public final Camera.Size chooseSize(List<Camera.Size> list) {
        Camera.Size size;
        int width = this.layout.textureView.getWidth();
        int height = this.layout.textureView.getHeight();
        Camera.Size firstSize = list.get(0);
        ArrayList<Camera.Size> arrayList = new ArrayList<>();
        for (Camera.Size next : list) {
            if ((next.width >= width && next.height >= height && next.width * height == next.height * width) || (next.height >= width && next.width >= height && next.width * width == next.height * height)) {
                arrayList.add(next);
            }
        }
        if (!arrayList.isEmpty()) {
            return Collections.min(arrayList, this.sizeComparator);
        }
        // With no exact match, the first size in list order that is strictly larger on both sides
        // is returned, or else the first size of all.
        Iterator<Camera.Size> it = list.iterator();
        do {
            if (!it.hasNext()) {
                return firstSize;
            }
            size = it.next();
        } while (size.width <= width || size.height <= height);
        return size;
    }

    /**
     * Frame holding the single TextureView. It lays the texture out in previewRect, sized by
     * aspectRatio, instead of letting it fill the frame.
     */
    public class LayoutParams extends FrameLayout {
        /**
         * Default ratio until applyPreviewSize sets the camera's own ratio.
         */
        public float aspectRatio = 0.75f;
        public TextureView textureView;

        public LayoutParams(Context context) {
            super(context);
        }

        public void setAspectRatio(float ratio) {
            this.aspectRatio = ratio;
            requestLayout();
            // requestLayout runs later, so previewRect is recomputed right away from the current
            // size.
            layoutPreview(getWidth(), getHeight());
        }

        public void attachTextureView(TextureView textureView) {
            this.textureView = textureView;
            removeAllViews();
            addView(textureView);
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            // Places the texture at previewRect, replacing the position FrameLayout just gave it.
            this.textureView.layout(CameraPreview.this.previewRect.left, CameraPreview.this.previewRect.top, CameraPreview.this.previewRect.right, CameraPreview.this.previewRect.bottom);
        }

        @Override
        public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
            super.onSizeChanged(width, height, oldWidth, oldHeight);
            layoutPreview(width, height);
        }

        /**
         * Keeps the shorter side, sets the other to shorter times aspectRatio and centres the
         * result. A 1080x2000 frame at ratio 1.5 gives height 1620, top (2000-1620)/2 = 190, and
         * the rect 0,190,1080,1810.
         */
        public final void layoutPreview(int width, int height) {
            if (width < height) {
                height = (int) (width * this.aspectRatio);
            } else {
                width = (int) (height * this.aspectRatio);
            }
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            CameraPreview.this.previewRect.left = left;
            CameraPreview.this.previewRect.top = top;
            CameraPreview.this.previewRect.right = left + width;
            CameraPreview.this.previewRect.bottom = top + height;
        }
    }
}
