package app.sdk.market.signature.market.signature.signature;

import java.util.List;

/**
 * Each subclass pairs one package name with the signing certificate fingerprints accepted for it.
 */
public abstract class ErrorCallback {
    // Package name of the app this entry describes.
    public abstract String getPackageName();
    // Expected signing certificate fingerprints (hex) for that package.
    public abstract List<String> getSignatures();
}
