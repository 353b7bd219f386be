/*
 * Pairs a log ID and count with a list of single-string entries.
 */
package com.velvadex.common.bean

data class ParseGeneralBean(
    val log_id: Long,
    val words_result: List<WordsResult>,
    val words_result_num: Int
) {
    data class WordsResult(
        val words: String
    )
}
