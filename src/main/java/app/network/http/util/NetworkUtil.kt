/*
 * Reports the device's mobile carrier and current connection kind as integer codes, following the
 * mapping in the object's doc comment. getCarrierType matches the operator name reported by the
 * telephony service. getNetworkType reads the active network's capabilities and, on cellular, the
 * telephony data network type. Both methods keep no state and can be called in any order.
 */
package app.network.http.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat

/**
 * @get:移动：1    @get:联通：2     @get:电信：3
 * @get:WLAN：100  @get:other：1  @get:GPRS: 2 @get:3g:3  @get:lte: 4  @get:nr: 5
 */
object NetworkUtil {
    fun getCarrierType(context: Context): Int {
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var type = 0
        // The first operator-name substring that matches picks 1, 2 or 3 in that order, and an
        // unmatched or empty name gives 0.
        if (telephonyManager.networkOperatorName.contains("移动")) {
            type = 1
        } else if (telephonyManager.networkOperatorName.contains("联通")) {
            type = 2
        } else if (telephonyManager.networkOperatorName.contains("电信")) {
            type = 3
        }
        return type
    }

    /**
     * The lint suppression covers the telephony read below, and the grant check guards the whole
     * method, so Wi-Fi detection also needs READ_PHONE_STATE.
     */
    @SuppressLint("MissingPermission")
    fun getNetworkType(context: Context): Int {
        var netType = 0
        // Without the grant the result stays 0.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val nwCaps =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // With no active network the capabilities are null, which leaves 0.
            nwCaps?.let {
                // Wi-Fi is tested first, so a network with both transports reports 100.
                if (it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    netType = 100
                } else if (it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    netType = 2
                    val mTelephonyManager =
                        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // Below API 24 iMode is a String, which equals none of the int constants
                    // below, so a cellular result ends as 1.
                    val iMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mTelephonyManager.dataNetworkType
                    } else {
                        ""
                    }
                    // For example, an LTE data type gives 4, HSPA gives 3 and EDGE gives 2, while
                    // any unlisted type, including unknown, falls to 1.
                    if (iMode == TelephonyManager.NETWORK_TYPE_GPRS || iMode == TelephonyManager.NETWORK_TYPE_EDGE || iMode == TelephonyManager.NETWORK_TYPE_CDMA || iMode == TelephonyManager.NETWORK_TYPE_1xRTT || iMode == TelephonyManager.NETWORK_TYPE_IDEN) {
                        netType = 2
                    } else if (iMode == TelephonyManager.NETWORK_TYPE_UMTS || iMode == TelephonyManager.NETWORK_TYPE_EVDO_0 || iMode == TelephonyManager.NETWORK_TYPE_EVDO_A || iMode == TelephonyManager.NETWORK_TYPE_HSDPA || iMode == TelephonyManager.NETWORK_TYPE_HSUPA || iMode == TelephonyManager.NETWORK_TYPE_HSPA || iMode == TelephonyManager.NETWORK_TYPE_EVDO_B || iMode == TelephonyManager.NETWORK_TYPE_EHRPD || iMode == TelephonyManager.NETWORK_TYPE_HSPAP) {
                        netType = 3
                    } else if (iMode == TelephonyManager.NETWORK_TYPE_LTE) {
                        netType = 4
                    } else if (iMode == TelephonyManager.NETWORK_TYPE_NR) {
                        netType = 5
                    } else {
                        netType = 1
                    }
                }


            }

        }
        return netType
    }
}
