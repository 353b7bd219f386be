/*
 * Maps an IWifi to its level() result as a Comparable key.
 */
package com.velvadex.common.fragment

import com.zennora.wifimanager.IWifi

object WifiLevelSelector : (IWifi) -> Comparable<*> by { it.level() }
