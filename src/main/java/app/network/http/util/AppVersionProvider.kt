/*
 * Reads the installed app's own version code and name from its package info.
 */
package app.network.http.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

object AppVersionProvider {
    @Throws(PackageManager.NameNotFoundException::class)
    fun getVersionCode(context:Context): Long {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
         // From API 28 the 64-bit longVersionCode is available; earlier releases only have the
         // deprecated int versionCode, widened to Long.
         return  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
               packageInfo.longVersionCode
           } else {

               @Suppress("DEPRECATION")
               packageInfo.versionCode.toLong()
           }
    }

    /**
     * 获取应用的版本名称
     */
    fun getVersionName(context:Context): String {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)

        // A null versionName yields an empty string.
        return packageInfo.versionName ?: ""
    }
}
