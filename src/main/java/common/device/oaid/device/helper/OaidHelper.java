package common.device.oaid.device.helper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.security.MessageDigest;

import common.device.oaid.device.client.ServiceBinder;
import sdk.device.id.internal.binder.FeatureFlags;
import sdk.device.id.internal.binder.OpenIdService;

/**
 * Reads the OAID from the HeyTap (OPPO, OnePlus, realme) open id service.
 */
public class OaidHelper {

    public static final String PACKAGE = "com.heytap.openid";

    public static void init(Context context) {
        // init must run first; until then isSupported answers false.
        FeatureFlags.supported = ServiceBinder.hasPackage(context, PACKAGE);
        FeatureFlags.initialized = true;
    }

    public static boolean isSupported() {
        return FeatureFlags.initialized && FeatureFlags.supported;
    }

    public static String getOaid(Context context) {
        Intent intent = new Intent("action.com.heytap.openid.OPEN_ID_SERVICE")
                .setComponent(new ComponentName(PACKAGE, PACKAGE + ".IdentifyService"));
        ServiceBinder connection = ServiceBinder.bind(context, intent);
        if (connection == null) {
            return null;
        }
        try {
            String packageName = context.getPackageName();
            // Wraps the raw binder in the service's typed interface.
            OpenIdService service = OpenIdService.Stub.asInterface(connection.binder);
            return service.getOpenId(packageName, signatureSha1(context, packageName), "OUID");
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on every path after a successful bind, including a failed call.
            connection.unbind(context);
        }
    }

    // The service knows the caller by its package and the SHA-1 of its signing certificate.
    public static String signatureSha1(Context context, String packageName) throws Exception {
        // Only the first signing certificate is hashed.
        byte[] cert = context.getPackageManager()
                .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA1").digest(cert)) {
            // Two lowercase hex digits per byte, so SHA-1's 20 bytes give 40 characters.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
