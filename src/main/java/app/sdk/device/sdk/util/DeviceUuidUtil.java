package app.sdk.device.sdk.util;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class DeviceUuidUtil {

    /**
     * A UUID named by the device's ANDROID_ID, the same for each call on one device; the empty
     * UUID when the device gives no id.
     */
    public static String getDeviceUuid(Context context) {
        String androidId = null;
        try {
            // Any failure while reading the id is treated like an absent id.
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            // no id to read
        }
        if (StringUtils.isEmpty(androidId)) {
            return emptyUuid(context);
        }
        // A version 3 (MD5, name-based) UUID, so the same id always gives the same UUID.
        return UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
    }

    public static String emptyUuid(Context context) {
        return new UUID(0L, 0L).toString();
    }
}
