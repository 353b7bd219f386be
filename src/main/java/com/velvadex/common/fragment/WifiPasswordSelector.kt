/*
 * Maps an IWifi to its psw() result as a Comparable key.
 */
package com.velvadex.common.fragment

import com.zennora.wifimanager.IWifi

object WifiPasswordSelector : (IWifi) -> Comparable<*> by { it.psw() }
