/*
 * Reports whether the ADB debugging setting is off.
 */
package app.network.http.util

import android.content.Context
import android.provider.Settings

object NetworkMonitor {

  // ADB调试未开启时返回true
  fun isAdbDisabled(context:Context): Boolean {

     // A missing setting reads as 0, counted as disabled.
     return  Settings.Secure.getInt(
          context.contentResolver,
          Settings.Secure.ADB_ENABLED, 0
      ) <= 0
    }
}
