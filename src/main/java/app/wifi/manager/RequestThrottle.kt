package app.wifi.manager

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import com.zennora.wifimanager.BaseWifiManager
import com.zennora.wifimanager.IWifi
import wifikit.core.api.WifiManagerApi

/** Hands out the app's one Wi-Fi manager. */
object RequestThrottle {
    private var api: WifiManagerApi? = null

    /**
     * Synchronized so that two first calls build only one connector. It keeps the application
     * context, not an activity.
     */
    @JvmStatic
    @Synchronized
    fun getApi(context: Context): WifiManagerApi =
        api ?: WifiConnector(context.applicationContext).also { api = it }
}

/** Joins networks through the platform WifiManager. */
class WifiConnector(context: Context) : BaseWifiManager(context) {
    override fun connect(wifi: IWifi) = wifiManager.joinSaved(wifi)

    override fun connectWith(wifi: IWifi, password: String) = wifiManager.join(wifi, password)

    override fun finishConnect() {
        updateWifiList()
    }

    @Suppress("DEPRECATION")
    override fun prepareEnabling() {
        wifiManager.startScan()
    }
}

/** Joins the saved configuration of the network; false when none is saved. */
@Suppress("DEPRECATION")
fun WifiManager.joinSaved(wifi: IWifi): Boolean {
    // SSIDs are compared exactly as given, so both sides must use the same quoting. A null list
    // counts as no saved network.
    val config = configuredNetworks?.firstOrNull { it.SSID == wifi.SSID() } ?: return false
    return enableNetwork(config.networkId, true)
}

/** Saves the network with the password (a WEP key or a pre-shared key) and joins it. */
@Suppress("DEPRECATION")
fun WifiManager.join(wifi: IWifi, password: String): Boolean {
    val config = WifiConfiguration()
    config.SSID = wifi.SSID()
    // Any encryption other than "WEP" is treated as a pre-shared key.
    if (wifi.encryption() == "WEP") {
        // The quotes make the platform read the password as ASCII text, not hex.
        config.wepKeys[0] = "\"$password\""
        // WEP uses key management NONE, with the key in slot 0.
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
    } else {
        config.preSharedKey = "\"$password\""
    }
    val id = addNetwork(config)
    // addNetwork returns -1 on failure, and in that case nothing is enabled.
    return id != -1 && enableNetwork(id, true)
}
