package wifikit.core.api

import com.zennora.wifimanager.IWifi
import wifikit.core.listener.ResultListener
import wifikit.core.listener.StateListener
import wifikit.core.listener.SwitchCallback

/** What the app asks of its Wi-Fi manager (BaseWifiManager and its subclass). */
interface WifiManagerApi {
    /**
     * Each setter takes a nullable listener, so null is a valid argument.
     */
    fun setStateListener(stateListener: StateListener?)

    fun setResultListener(resultListener: ResultListener?)

    fun setSwitchCallback(switchCallback: SwitchCallback?)

    /**
     * The result is a read-only List type, so callers cannot add to it through this interface.
     */
    fun scanWifiList(): List<IWifi>

    /** Joins a saved network. */
    fun connect(wifi: IWifi): Boolean

    /** Joins a network with the given password. */
    fun connectWith(wifi: IWifi, password: String): Boolean

    /** Called once the connection is confirmed. */
    fun finishConnect()

    /** Called when Wi-Fi has just been switched on. */
    fun prepareEnabling()

    fun destroy()
}
