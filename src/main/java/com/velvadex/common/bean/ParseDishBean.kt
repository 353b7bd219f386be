/*
 * Holds a parsed dish-recognition response: a log id, a list of candidate Results, and a count in
 * result_num. Each Result carries a name, a probability and calorie data, plus a nested BaikeInfo
 * with description and URLs. Every nested level overrides toString by joining decoded labels with
 * its field values and a closing parenthesis. Printing the outer bean therefore passes through the
 * list into each Result and its BaikeInfo.
 */
package com.velvadex.common.bean

import app.ui.home.StringDecoder

/**
 * result_num is stored apart from result, and nothing here checks that it matches result.size.
 */
data class ParseDishBean(
    val log_id: Long,
    val result: List<Result>, val result_num: Int
) {
    /**
     * calorie is a plain Double that always holds a value, and nothing here ties it to
     * has_calorie.
     */
    data class Result(
        val baike_info: BaikeInfo,
        val has_calorie: Boolean,
        val calorie: Double,
        val name: String,
        val probability: Double
    ) {
        // Field labels are stored encoded and decoded at runtime
        override fun toString(): String =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + baike_info +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + has_calorie +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + calorie +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + name +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + probability +
                    ")"

        /**
         * This string form is built into Result's toString, which in turn appears for each element
         * when the outer list is printed.
         */
        data class BaikeInfo(
            val baike_url: String,
            val description: String,
            val image_url: String
        ) {
            // Field labels are stored encoded and decoded at runtime
            override fun toString(): String =
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + baike_url +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + description +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + image_url +
                        ")"
        }
    }

    // Field labels are stored encoded and decoded at runtime
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + log_id +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result_num +
                ")"
}
