package app.core.ui.camera.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The app's own start stops in MyApp (hidden process name), so this library code runs on a plain Application.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraPreviewTest {

    @Test
    public void cameraStartsOnlyWithPermissionAndReportsItsAbsenceWhenAsked() {
        Application app = RuntimeEnvironment.getApplication();
        CameraPreview preview = new CameraPreview(app);
        AtomicInteger errors = new AtomicInteger();
        preview.setErrorCallback(errors::incrementAndGet);

        // Without the CAMERA permission, start() opens nothing and reports no error.
        preview.start();
        assertEquals(0, errors.get());
        // startCameraWithError reports the missing permission once through the callback.
        preview.startCameraWithError();
        assertEquals(1, errors.get());
        assertNull(preview.camera);

        // Once the permission is granted, start opens a camera and stop releases it. The error
        // count stays at 1.
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        preview.start();
        assertNotNull(preview.camera);
        assertNotNull(NetworkMonitor.showNavBar);
        preview.stop();
        assertNull(preview.camera);
        NetworkMonitor.cancelTimer();
        assertEquals(1, errors.get());
    }
}
