/*
 * Decodes a Base64 string into a Drawable sized for the current screen. The string becomes bytes,
 * BitmapFactory reads them with a given source density and the display's density, and the bitmap
 * is wrapped in a BitmapDrawable. Any failure yields null instead of an exception.
 */
package app.pay.lib.pay.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import android.util.DisplayMetrics;
import java.io.ByteArrayInputStream;
import java.io.Closeable;

import app.pay.lib.pay.encoding.Base64Codec;

public class BitmapUtils {
    public static Drawable decodeDrawable(String data, Context context) {
        // The source is assumed to be drawn for 480 dpi (XXHIGH) when no density is given.
        return decodeDrawableWithDensity(data, context, DisplayMetrics.DENSITY_XXHIGH);
    }

    public static Drawable decodeDrawableWithDensity(String data, Context context, int density) {
        BitmapDrawable bitmapDrawable = null;
        ByteArrayInputStream byteArrayInputStream = null;
        try {
            byte[] bytes             = Base64Codec.decode(data);
            byteArrayInputStream     = new ByteArrayInputStream(bytes);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Non-positive densities fall back to 240 dpi
            if (density <= 0) {
                density = DisplayMetrics.DENSITY_HIGH;
            }
            // BitmapFactory scales by inTargetDensity / inDensity, so a 480 dpi source shown on a
            // 240 dpi screen is decoded at half its width and height.
            options.inDensity       = density;
            options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
            Bitmap bitmap = BitmapFactory.decodeStream(byteArrayInputStream, null, options);
            // A bad Base64 string, a null context or any other throwable skips this line and
            // leaves the result null, so callers must check for null.
            bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
        } catch (Throwable e) {
        } finally {
            closeQuietly(byteArrayInputStream);
        }
        return bitmapDrawable;
    }

    /**
     * A null argument is ignored, which lets the finally block call this even when the stream was
     * never opened; errors from close are swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable e) {

            }
        }
    }
}
