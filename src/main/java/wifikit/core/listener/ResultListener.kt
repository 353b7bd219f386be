package wifikit.core.listener

import com.zennora.wifimanager.IWifi

fun interface ResultListener {
    /**
     * As a fun interface it can be given as a lambda, e.g. { list -> }.
     */
    fun onResult(wifiList: List<IWifi>)
}
