/*
 * Reads metadata about the calling app's own package through PackageManager. getPackageInfo2 is
 * the base lookup and returns null on failure. getPackageName and getPackageAndVersion build on
 * it, and getAppLabel uses both for its lookup and fallback.
 */
package app.sdk.util.util.pkg;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageHelper {
    /**
     * Flags 0 leaves optional fields unfilled; a missing package is logged and yields null instead
     * of throwing.
     */
    public static PackageInfo getPackageInfo2(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }
    public static String getAppLabel(Context context) {
        String appLabel = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo info = packageManager.getApplicationInfo(getPackageName(context), 0);
            appLabel = (String) packageManager.getApplicationLabel(info);
            // With no label from PackageManager, the label string resource id from the package's
            // application info is resolved instead.
            if (null == appLabel) {
                PackageInfo packageInfo = getPackageInfo2(context);
                if (packageInfo == null) {
                    return null;
                }
                int labelRes = packageInfo.applicationInfo.labelRes;
                appLabel = context.getResources().getString(labelRes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An exception leaves appLabel at its last value, null if thrown before the label was
        // read.
        return appLabel;
    }

    public static String getPackageAndVersion(Context context) {
        try {
            PackageInfo packageInfo = getPackageInfo2(context);
            if (null != packageInfo) {
                // e.g. package "a.b" with versionName "1.0" gives "a.b&1.0"; null info gives "".
                return getPackageName(context) + "&" + packageInfo.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getPackageName(Context context) {
        PackageInfo packageInfo = getPackageInfo2(context);
        return packageInfo == null ? "" : packageInfo.packageName;
    }
}
