/*
 * Immutable holders for a recognition result: a log id, a result count, and one text value per
 * field, each kept as a plain string inside its own wrapper.
 */
package com.velvadex.common.bean

data class ParseHukouBean(
    val log_id: Long,
    val words_result: WordsResult,
    val words_result_num: Int
) {

    /**
     * All fifteen wrapper properties are non-null, so every field must be supplied to build an
     * instance.
     */
    data class WordsResult(
        val BirthAddress: WordsWrapper,
        val Birthday: WordsWrapper,
        val CardNo: WordsWrapper,
        val Education: WordsWrapper,
        val Height: WordsWrapper,
        val Hometown: WordsWrapper,
        val HouseholdNum: WordsWrapper,
        val Name: WordsWrapper,
        val Nation: WordsWrapper,
        val Relationship: WordsWrapper,
        val Sex: WordsWrapper,
        val WWHere: WordsWrapper,
        val WWToCity: WordsWrapper,
        val WorkAddress: WordsWrapper,
        val Date: WordsWrapper
    ) {

        /**
         * Text is stored as given, so birthday, date and height are never parsed into numeric or
         * date types.
         */
        data class WordsWrapper(
            val words: String
        )

    }
}
