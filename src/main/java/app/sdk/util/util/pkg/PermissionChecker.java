/*
 * Reports whether this app's own package holds the named permission, per PackageManager.
 */
package app.sdk.util.util.pkg;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionChecker {
    public static boolean hasPermission(Context context, String permission) {
        return context.getPackageManager().checkPermission(permission, context.getPackageName()) ==
                PackageManager.PERMISSION_GRANTED;
    }
}
