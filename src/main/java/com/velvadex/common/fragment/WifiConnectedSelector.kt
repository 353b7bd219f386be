/*
 * Maps an IWifi to its isConnected() result as a Comparable key.
 */
package com.velvadex.common.fragment

import com.zennora.wifimanager.IWifi

object WifiConnectedSelector : (IWifi) -> Comparable<*> by { it.isConnected() }
