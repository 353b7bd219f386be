/*
 * Holds a user's membership and trial state as data-binding observables, so bound views update on
 * each set. The trial count is read from PermissionHelper when an instance is created and written
 * back there on every decrement, both times under the same decoded key. Non-members see a short
 * toast with the remaining count after each decrement.
 */
package com.velvadex.common.bean

import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import app.ui.home.StringDecoder
import com.velvadex.common.CommonApp
import app.network.http.util.PermissionHelper

data class VipInfo (
    val vip_expires: ObservableField<String?> = ObservableField(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    val is_vip: ObservableBoolean = ObservableBoolean(false),
    var trailCount: ObservableInt = ObservableInt(3),
    val vip_id: ObservableField<String?> = ObservableField(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    val vip_token: ObservableField<String> = ObservableField(""),
    val vip_expires_timestamp: ObservableLong = ObservableLong(0),
    var is_attr: ObservableBoolean = ObservableBoolean(false)
    ) {

    init {
        // Restore the persisted trial count, defaulting to 3
        val trail_count = PermissionHelper.get(StringDecoder.decode(byteArrayOf(-29, -57, -30, 63, -62, 34, -29, 110, -111, 42, -61, 66, -59, 59, -8, 20, -67, 26, -6, 104), byteArrayOf(-92, -87, -108, 76, -77, 75, -108, 45, -38, 79, -116, 35, -59, 80, -57, 87, -49, 103, -107, 28)), 3) as Int
        trailCount.set(trail_count)
    }

    fun reduceTrailCount() {
        var tempCount = trailCount.get() - 1
        // Clamps at zero: a count of 0 becomes -1 here and is stored as 0, while a count of 1
        // becomes 0.
        if (tempCount < 0) tempCount = 0
        trailCount.set(tempCount)
        // Storing the value right after the set keeps the persisted count equal to the observable
        // one, so the next instance's init restores it.
        PermissionHelper.put(StringDecoder
            .decode(byteArrayOf(-29, -57, -30, 63, -62, 34, -29, 110, -111, 42, -61, 66, -59, 59, -8, 20, -67, 26, -6, 104), byteArrayOf(-92, -87, -108, 76, -77, 75, -108, 45, -38, 79, -116, 35, -59, 80, -57, 87, -49, 103, -107, 28)), tempCount)
        // The toast message joins two decoded texts around the count that was just stored.
        if (!is_vip.get()) Toast.makeText(
            CommonApp.getInstance(), StringDecoder
                .decode(byteArrayOf(-35, 103, -39, 44, -40, 78, -33, 37, -96, 91, -53, 24, -63, 112, -40, 120, -11, 14, -51), byteArrayOf(-83, 30, -72, 93, -68, 6, -76, 70, -123, 52, -88, 81, -84, 29, -77, 29)) + trailCount.get() + StringDecoder
                .decode(byteArrayOf(51, -10, 0, -38, 99, -70, 77, -53, 115, -1, 50, -33, 18, -23, 91, -37, 101, -59, 76, -35, 125, -10, 42, -45, 17, -30, 2, -48, 112, -19), byteArrayOf(-94, -111, 117, -70, 20, -36, 24, -88, 108, -82, 23, -70, 83, -127, 29, -65, 22, -87, 56, -71)), Toast.LENGTH_SHORT).show()
    }

}
