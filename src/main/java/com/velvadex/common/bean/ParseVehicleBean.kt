/*
 * Immutable data classes mirror a nested record: a numeric id, a count, and eleven labelled text
 * fields, each wrapped in an object holding one non-null string.
 */
package com.velvadex.common.bean

data class ParseVehicleBean(
    val log_id: Long,
    val words_result: WordsResult,
    val words_result_num: Int
) {
    data class WordsResult(
        val 住址: WordsWrapper,
        val 使用性质: WordsWrapper,
        val 发动机号码: WordsWrapper,
        val 发证单位: WordsWrapper,
        val 发证日期: WordsWrapper,
        val 号牌号码: WordsWrapper,
        val 品牌型号: WordsWrapper,
        val 所有人: WordsWrapper,
        val 注册日期: WordsWrapper,
        val 车辆类型: WordsWrapper,
        val 车辆识别代号: WordsWrapper
    ) {
        /**
         * Each label reads through this wrapper, as in words_result.号牌号码.words.
         */
        data class WordsWrapper(
            val words: String
        )
    }
}
