package wifikit.core.listener

import com.zennora.wifimanager.State

fun interface StateListener {
    /**
     * As a fun interface, Kotlin callers can pass a lambda directly.
     */
    fun onStateChanged(state: State)
}
