/*
 * Nested immutable data classes hold one passport recognition result: a log id, a count, and a
 * fixed set of named fields, each pairing recognized text with where it was found.
 */
package com.velvadex.common.bean

/**
 * Nothing here checks words_result_num against the fields actually present in words_result.
 */
data class ParsePassportBean(val log_id: Long,
                             val words_result: WordsResult,
                             val words_result_num: Int) {

    data class WordsResult(
            val MRZCode1: WordsWrapper,
            val MRZCode2: WordsWrapper,
            val 出生地点: WordsWrapper,
            val 国家码: WordsWrapper,
            val 国籍: WordsWrapper,
            val 姓名: WordsWrapper,
            val 姓名拼音: WordsWrapper,
            val 性别: WordsWrapper,
            val 护照号码: WordsWrapper,
            val 护照签发地点: WordsWrapper,
            val 护照类型: WordsWrapper,
            val 有效期至: WordsWrapper,
            val 生日: WordsWrapper,
            val 签发日期: WordsWrapper,
            val 签发机关: WordsWrapper) {

        /**
         * Each field's text arrives with the rectangle it was read from.
         */
        data class WordsWrapper(
                val location: Location,
                val words: String) {

            /**
             * The rectangle is its top-left corner (left, top) plus width and height, all
             * integers.
             */
            data class Location(val height: Int, val left: Int, val top: Int, val width: Int)
        }
    }
}
