/*
 * Wraps a single nested Info record under the info property; as data classes, both get value
 * equality, copy and toString.
 */
package com.velvadex.common.bean

data class TrackConfigBean(
    val info: Info
) {
    /**
     * All eighteen fields are non-nullable Strings, so even time-like or numeric-looking values
     * such as clicktime stay text.
     */
    data class Info(
        val accountid: String,
        val channel: String,
        val clicktime: String,
        val creativeid: String,
        val creativename: String,
        val csite: String,
        val ctype: String,
        val groupid: String,
        val groupname: String,
        val planid: String,
        val planname: String,
        val result: String,
        val spreadname: String,
        val spreadurl: String,
        val subchannel: String,
        val ua: String,
        val uip: String,
        val vid: String
    )
}
