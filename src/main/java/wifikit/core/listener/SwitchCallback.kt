package wifikit.core.listener

/** true once a network is connected, false once it is disconnected. */
fun interface SwitchCallback {
    /**
     * The callback carries only the connected state, with no network detail.
     */
    fun onSwitchChanged(connected: Boolean)
}
