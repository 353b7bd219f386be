package com.zennora.wifimanager

/** The Wi-Fi switch states BaseWifiManager reports. */
enum class State { DISABLED, DISABLING, ENABLING, ENABLED, UNKNOWN }
