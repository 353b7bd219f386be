package app.network.http.util

import android.content.Context

import com.tencent.mmkv.MMKV

object PermissionHelper {
    lateinit var kv: MMKV

    val mmkv: MMKV
        get() = kv

    fun init(context: Context) {
        MMKV.initialize(context)
        kv = MMKV.mmkvWithID(context.packageName, MMKV.MULTI_PROCESS_MODE)
    }

    /**
     * Stores value under key, typed by the value: String, Boolean or Int.
     */
    fun put(key: String, value: Any) {
        when (value) {
            is String -> kv.encode(key, value)
            is Boolean -> kv.encode(key, value)
            is Int -> kv.encode(key, value)
        }
    }

    /**
     * Reads key as the type of defaultValue (String, Boolean or Int), which it returns when the key is absent.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> get(key: String, defaultValue: T): T = when (defaultValue) {
        is String -> kv.decodeString(key, defaultValue) ?: defaultValue
        is Boolean -> kv.decodeBool(key, defaultValue)
        else -> kv.decodeInt(key, defaultValue as Int)
    } as T
}
