/*
 * Maps an IWifi to its isSaved() result as a Comparable key.
 */
package com.velvadex.common.fragment

import com.zennora.wifimanager.IWifi

object WifiSavedSelector : (IWifi) -> Comparable<*> by { it.isSaved() }
