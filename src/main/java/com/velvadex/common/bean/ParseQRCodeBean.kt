/*
 * Models a parsed QR code response: a list of WordsResult entries, each with text strings and a
 * type, plus a result count and log id.
 */
package com.velvadex.common.bean

import app.ui.home.StringDecoder

data class ParseQRCodeBean(
    val codes_result: List<WordsResult>,
    val codes_result_num: Int,
    val log_id: Long
) {
    override fun toString(): String {
        // codes_result_num is stored as given, with no check against the size of codes_result.
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}" +
                "$codes_result${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$codes_result_num${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$log_id)"
    }

    data class WordsResult(
        val text: List<String>,
        val type: String
    ) {
        override fun toString(): String {
            return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$text${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$type)"
        }
    }
}
