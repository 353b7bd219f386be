/*
 * Carries the seven string fields of one event record and renders them into a single line of text.
 */
package com.velvadex.common.bean

import app.ui.home.StringDecoder

data class EventBean(
    val event_name: String,
    val android_id: String,
    val imei: String,
    val oaid: String ,
    val device_id: String ,
    val pkg: String,
    val version: String
) {
    /**
     * Replaces the generated data-class toString. Each field is appended in declaration order
     * after its own decoded separator, and a literal ")" closes the text. equals, hashCode and
     * copy still use the generated versions over all seven fields.
     */
    override fun toString(): String {
        return StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + event_name + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + android_id + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + imei + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + oaid + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + device_id + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + pkg + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + version + ")"
    }
}
