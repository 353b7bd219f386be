package sdk.device.id.internal.storage;

import android.os.Environment;

public final class ExternalStorage {

    public static boolean isAvailable() {
        String state = Environment.getExternalStorageState();
        // Read-only media count too, so true here does not promise writes.
        return Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
    }
}
