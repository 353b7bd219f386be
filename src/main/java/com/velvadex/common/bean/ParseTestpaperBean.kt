package com.velvadex.common.bean

/**
 * 试卷分析与识别的bean
 */
data class ParseTestpaperBean(
    val log_id: Long,
    val results: List<Result>,
    val results_num: Int
) {
    /**
     * Each result pairs a words_type with its text in words.word.
     */
    data class Result(
        val words_type: String,
        val words: Words
    ) {
        data class Words(
            val word: String
        )
    }
}
