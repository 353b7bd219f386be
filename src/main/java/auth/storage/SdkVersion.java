package auth.storage;

// Exposes the SDK version string; the flag selects the alternate build tag.
public final class SdkVersion {
    public static boolean debugBuild;

    public static String getVersionName() {
        // The two tags differ only in the 002 versus 003 part.
        return debugBuild ? "5.2.6AR003B0930" : "5.2.6AR002B0930";
    }
}
