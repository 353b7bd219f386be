package sdk.device.id.internal.storage;

import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A config file under the external storage directory.
 */
public final class ConfigFile {

    /** The file's text, or null when storage or the file is missing or unreadable. */
    public static String read(String path) {
        // Read-only media count as available, since only reading is needed.
        if (!ExternalStorage.isAvailable()) {
            return null;
        }
        try {
            File file = new File(Environment.getExternalStorageDirectory(), path);
            // A directory or missing path gives null rather than an exception. The bytes are read
            // whole and taken as UTF-8.
            return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
