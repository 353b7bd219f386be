package com.zennora.wifimanager

import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration

/** A scanned network, marked saved and connected against the configured networks and the current connection. */
class Wifi(
    private val name: String = "",
    private val mac: String = "",
    private val level: Int = 0,
    private val encryption: String = "",
    private val saved: Boolean = false,
    private val connected: Boolean = false,
    private val ip: String? = null,
    private val type: String? = null
) : IWifi {
    /**
     * Not a constructor argument, so merge copies it by hand to keep it across scans.
     */
    private var state: String? = null

    override fun name() = name
    /**
     * Quoted to match WifiConfiguration.SSID and the connected SSID that fromScanResult compares
     * it with.
     */
    override fun SSID() = "\"$name\""
    override fun mac() = mac
    override fun level() = level
    override fun encryption() = encryption
    override fun psw() = encryption.isNotEmpty()
    override fun isSaved() = saved
    override fun isConnected() = connected
    override fun ip() = ip
    override fun speed(): String? = null
    override fun type() = type
    override fun state() = state
    override fun state(state: String?) {
        this.state = state
    }

    /**
     * Fresh values come from the scan, but this entry's type and state are kept.
     */
    override fun merge(merge: IWifi): IWifi = Wifi(
        merge.name(), merge.mac(), merge.level(), merge.encryption(), merge.isSaved(), merge.isConnected(), merge.ip(), type
    ).also { it.state = state }

    /** Stronger signal first. */
    override fun compareTo(other: IWifi) = other.level().compareTo(level)

    /** The same network is the same SSID at the same access point. */
    override fun equals(other: Any?) = other is IWifi && other.SSID() == SSID() && other.mac() == mac

    /**
     * Built from the same fields as equals, so equal entries hash alike.
     */
    override fun hashCode() = SSID().hashCode() * 31 + mac.hashCode()

    companion object {
        /** null for a network that hides its name. */
        @JvmStatic
        fun fromScanResult(result: ScanResult, configs: List<WifiConfiguration>?, connectedSSID: String?, connectedIP: Int): IWifi? {
            val name = result.SSID
            // A hidden network reports an empty SSID; null leaves it out of the list.
            if (name.isNullOrEmpty()) return null
            val ssid = "\"$name\""
            val caps = result.capabilities ?: ""
            // WPA and SAE both map to "WPA/WPA2" and are checked before WEP.
            val encryption = when {
                caps.contains("WPA") || caps.contains("SAE") -> "WPA/WPA2"
                caps.contains("WEP") -> "WEP"
                else -> ""
            }
            val connected = ssid == connectedSSID
            val ip = if (connected) (0..3).joinToString(".") { (connectedIP shr (it * 8) and 0xff).toString() } else null
            // A null configs list counts as no saved networks.
            return Wifi(name, result.BSSID ?: "", result.level, encryption, configs.orEmpty().any { it.SSID == ssid }, connected, ip)
        }
    }
}
