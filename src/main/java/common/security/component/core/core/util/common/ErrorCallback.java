/*
 * Closes streams and other Closeables without throwing, logging an IOException instead of passing
 * it on; the two stream methods only forward to closeSecure.
 */
package common.security.component.core.core.util.common;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class ErrorCallback {
    public static void closeSecure(Closeable cloneable) {
        // Null is skipped, so callers may pass a stream that was never opened.
        if (cloneable != null) {
            try {
                cloneable.close();
            } catch (IOException e) {
                LayoutParams.logError("IOUtil", "closeSecure IOException");
            }
        }
    }

    public static void closeInputStream(InputStream inputStream) {
        closeSecure(inputStream);
    }

    public static void closeOutputStream(OutputStream outputStream) {
        closeSecure(outputStream);
    }
}
