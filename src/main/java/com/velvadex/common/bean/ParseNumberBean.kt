/*
 * Holds recognized text: a log id, a separate count, and word entries with bounding boxes.
 */
package com.velvadex.common.bean

data class ParseNumberBean(
    val log_id: Long,
    val words_result: List<WordsResult>,
    val words_result_num: Int
) {
    /**
     * One recognized string and where it sits.
     */
    data class WordsResult(
        val location: Location,
        val words: String
    ) {
        /**
         * Box given by left and top offsets plus width and height.
         */
        data class Location(
            val height: Int,
            val left: Int,
            val top: Int,
            val width: Int
        )
    }
}
