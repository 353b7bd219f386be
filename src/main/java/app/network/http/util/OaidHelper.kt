/*
 * Initializes the miitmdid SDK and passes the device OAID to the caller's callback when the SDK
 * reports back.
 */
package app.network.http.util

import android.content.Context
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IdSupplier

/**
 * 获取用户设备oaid号
 */
object OaidHelper {
    fun initOaidSdk(context: Context, callback: (String) -> Unit) {
        MdidSdkHelper.InitSdk(context, true) { isSupported: Boolean, supplier: IdSupplier? ->
            invokeCallbackWithOaid(callback, isSupported, supplier)
        }
    }

    internal fun invokeCallbackWithOaid(
        callback: (String) -> Unit,
        isSupported: Boolean,
        supplier: IdSupplier?
    ) {
        // Runs the callback even without a supplier or OAID, passing an empty string.
        callback(supplier?.oaid ?: "")
    }
}
