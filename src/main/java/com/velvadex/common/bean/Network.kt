package com.velvadex.common.bean

/**
 * 当前网络的公网ip及其归属地
 */
data class Network(val data: Info) {
    /**
     * Every field is nullable, so a response missing any of them still fits.
     */
    data class Info(
        val ip: String?,
        val country: String?,
        val countryCode: String?,
        val province: String?,
        val city: String?,
        val district: String?,
        val isp: String?,
        val lat: String?,
        val lon: String?
    )
}
