/*
 * Receives auth page events from the verifysdk API and only logs them at error level.
 */
package com.velvadex.common.fragment

import android.util.Log
import app.ui.home.StringDecoder
import cn.jiguang.verifysdk.api.AuthPageEventListener

class MineAuthPageListener : AuthPageEventListener() {
    override fun onEvent(cmd: Int, msg: String?) {
        // The logged text is a decoded prefix, then cmd and msg joined by a comma.
        Log.e(
            StringDecoder.decode(
                byteArrayOf(
                ), byteArrayOf())
            ,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cmd + "," + msg
        )
    }
}
