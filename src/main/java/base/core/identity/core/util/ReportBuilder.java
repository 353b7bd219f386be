package base.core.identity.core.util;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The text of one trace-log file, to be reported.
 */
public final class ReportBuilder {

    /** The file's lines, or "" when it can't be read. */
    public static String buildLogJson(String dir, String fileName) {
        // The whole file is read into memory at once, so a large trace log costs its full size.
        try {
            return new String(Files.readAllBytes(new File(dir, fileName).toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure, including a missing file or directory, gives an empty string instead of
            // an exception.
            return "";
        }
    }
}
