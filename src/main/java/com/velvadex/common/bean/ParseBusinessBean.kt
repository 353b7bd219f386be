package com.velvadex.common.bean

/**
 * 营业执照识别的bean
 */
data class ParseBusinessBean(
    val log_id: Long,
    val words_result: WordsResult,
    val words_result_num: Int
) {
    /**
     * Property names are the Chinese field labels as they stand; each value's text sits in words.
     */
    data class WordsResult(
        val 单位名称: WordsWrapper,
        val 类型: WordsWrapper,
        val 法人: WordsWrapper,
        val 地址: WordsWrapper,
        val 社会信用代码: WordsWrapper,
        val 注册资本: WordsWrapper,
        val 成立日期: WordsWrapper,
        val 有效期: WordsWrapper,
        val 经营范围: WordsWrapper
    ) {
        data class WordsWrapper(
            val words: String
        )
    }
}
