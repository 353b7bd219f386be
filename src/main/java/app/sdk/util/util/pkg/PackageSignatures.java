/*
 * Returns the signing certificate bytes of this app, and only when the requested package name is
 * this app's own; any other name gives null.
 */
package app.sdk.util.util.pkg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageSignatures {
    // Only returns the signature when the requested package is this app itself
    @SuppressLint("PackageManagerGetSignatures")
    public static byte[] getSignature(Context context, String pkg) {
        PackageManager pm = context.getPackageManager();
        // This match ignores case, but the exact check below must also pass, so "A.B" against
        // "a.b" still returns null.
        if (context.getPackageName().equalsIgnoreCase(pkg)) {
            PackageInfo packageInfo;
            try {
                packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return null;
            }

            if (packageInfo.packageName.equals(pkg)) {
                // Only the first signature is returned.
                return packageInfo.signatures[0].toByteArray();
            }
        }
        return null;
    }
}
