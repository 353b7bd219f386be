/*
 * Looks up an installed package's version name via the held application context, returning an
 * empty string on any failure.
 */
package common.security.component.core.core.util.common;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtil {
    public static final String TAG = "f";

    public static String getVersionName(String pkgName) {
        Context context = AppContextHolder.getAppContext();
        // Before AppContextHolder.initContext runs there is no context, so no lookup is attempted.
        if (context == null) {
            return "";
        }
        try {
            return context.getPackageManager().getPackageInfo(pkgName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LayoutParams.logError(TAG, "getVersion NameNotFoundException : " + e.getMessage());
            return "";
        } catch (Exception e) {
            LayoutParams.logError(TAG, "getVersion: " + e.getMessage());
            return "";
        } catch (Throwable t) {
            LayoutParams.logError(TAG, "throwable");
            return "";
        }
    }
}
