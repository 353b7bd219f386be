package app.wifi.manager

import android.content.Context
import android.net.wifi.WifiConfiguration
import com.zennora.wifimanager.BaseWifiManager
import com.zennora.wifimanager.IWifi
import wifikit.core.api.WifiManagerApi

/** Hands out the app's one Wi-Fi manager. */
object RequestThrottle {
    private var api: WifiManagerApi? = null

    @JvmStatic
    @Synchronized
    fun getApi(context: Context): WifiManagerApi =
        api ?: WifiConnector(context.applicationContext).also { api = it }
}

/** Joins networks through the platform WifiManager. */
class WifiConnector(context: Context) : BaseWifiManager(context) {
    @Suppress("DEPRECATION")
    override fun connect(wifi: IWifi): Boolean {
        val config = wifiManager.configuredNetworks?.firstOrNull { it.SSID == wifi.SSID() } ?: return false
        return wifiManager.enableNetwork(config.networkId, true)
    }

    @Suppress("DEPRECATION")
    override fun connectWith(wifi: IWifi, password: String): Boolean {
        val config = WifiConfiguration()
        config.SSID = wifi.SSID()
        if (wifi.encryption() == "WEP") {
            config.wepKeys[0] = "\"$password\""
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        } else {
            config.preSharedKey = "\"$password\""
        }
        val id = wifiManager.addNetwork(config)
        return id != -1 && wifiManager.enableNetwork(id, true)
    }

    override fun finishConnect() {
        updateWifiList()
    }

    @Suppress("DEPRECATION")
    override fun prepareEnabling() {
        wifiManager.startScan()
    }
}
