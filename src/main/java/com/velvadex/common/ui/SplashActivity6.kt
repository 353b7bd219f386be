package com.velvadex.common.ui

import android.util.Log
import app.ui.home.StringDecoder

val SplashActivity6: () -> Unit = {
    Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}
