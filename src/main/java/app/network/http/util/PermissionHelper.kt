package app.network.http.util

import android.content.Context

import com.tencent.mmkv.MMKV

object PermissionHelper {
    lateinit var kv: MMKV

    fun init(context: Context) {
        MMKV.initialize(context)
        kv = MMKV.mmkvWithID(context.packageName, MMKV.MULTI_PROCESS_MODE)
    }
}
