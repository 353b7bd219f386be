/*
 * Models a parsed ID-card result as nested immutable data classes: top-level metadata plus a
 * WordsResult that holds one WordsWrapper per named field, each pairing the field's text with a
 * Location box given as left, top, width and height.
 */
package com.velvadex.common.bean

data class ParseIDCardBean(
    val direction: Int,
    val idcard_number_type: Int,
    val image_status: String,
    val log_id: Long,
    val risk_type: String,
    val words_result: WordsResult,
    val words_result_num: Int
) {
    data class WordsResult(
        val 住址: WordsWrapper,
        val 公民身份号码: WordsWrapper,
        val 出生: WordsWrapper,
        val 姓名: WordsWrapper,
        val 性别: WordsWrapper,
        val 民族: WordsWrapper
    ) {
        data class WordsWrapper(
            val location: Location,
            val words: String
        ) {
            data class Location(
                val height: Int,
                val left: Int,
                val top: Int,
                val width: Int
            )
        }
    }
}
