package common.device.oaid.device.sdk;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Reads the OAID from vivo's id provider, which the system property below announces.
 */
public class SdkBridge {

    public static boolean isSupported() {
        try {
            // SystemProperties is a hidden class, so it is reached by reflection.
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Object value = properties.getMethod("get", String.class, String.class)
                    .invoke(null, "persist.sys.identifierid.supported", "0");
            return "1".equals(value);
        } catch (Exception e) {
            return false;
        }
    }

    public static String getOaid(Context context) {
        Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
        // try-with-resources closes the cursor and skips a null one.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Throws when the "value" column is missing; the catch below turns that into null.
                return cursor.getString(cursor.getColumnIndexOrThrow("value"));
            }
        } catch (Exception e) {
            // the provider is absent or answers without the column
        }
        return null;
    }
}
