package common.device.oaid.device.impl;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

import sdk.device.id.internal.provider.OpenIdProvider;

public class OpenIdFactory {

    /**
     * Picks the supplier for this device's maker; null when the maker has none.
     */
    public static OpenIdProvider create(Context context) {
        // Locale.ROOT keeps the upper-casing independent of the device language. A null maker
        // becomes "" and falls to default.
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toUpperCase(Locale.ROOT);
        // The cases are exact upper-case names: "Xiaomi" matches, "Xiaomi Inc" does not.
        switch (maker) {
            case "XIAOMI":
            case "REDMI":
            case "BLACKSHARK":
                return new DirectOaidSupplier();
            case "VIVO":
                return new LibraryOaidSupplier();
            case "OPPO":
            case "ONEPLUS":
            case "REALME":
                return new SdkOaidSupplier();
            case "SAMSUNG":
                return new HelperIdSupplier();
            case "LENOVO":
            case "MOTOROLA":
                return new InstanceOaidSupplier();
            case "NUBIA":
                return new NubiaOaidSupplier();
            default:
                return null;
        }
    }
}
