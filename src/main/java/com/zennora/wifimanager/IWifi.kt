package com.zennora.wifimanager

import java.io.Serializable

/** One network of the Wi-Fi list; handed between screens as an Intent extra. */
interface IWifi : Serializable, Comparable<IWifi> {
    /** The name as shown, without quotes. */
    fun name(): String

    /** The quoted SSID, as WifiInfo.getSSID() and WifiConfiguration.SSID give it. */
    fun SSID(): String

    fun mac(): String

    fun level(): Int

    /**
     * In Wifi this is "" for an open network, otherwise "WEP" or "WPA/WPA2".
     */
    fun encryption(): String

    /** Whether joining needs a password. */
    fun psw(): Boolean

    fun isSaved(): Boolean

    fun isConnected(): Boolean

    /**
     * In Wifi this is the dotted address of the connected network only, and null for any other.
     */
    fun ip(): String?

    fun speed(): String?

    /** The list entry type; null for a network. */
    fun type(): String?

    fun state(): String?

    fun state(state: String?)

    /** This entry brought up to date with a fresh scan of the same network. */
    fun merge(merge: IWifi): IWifi
}
