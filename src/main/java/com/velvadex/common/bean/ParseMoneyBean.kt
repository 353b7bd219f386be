/*
 * Immutable holder pairing a log id with a single nested currency result.
 */
package com.velvadex.common.bean

/**
 * 识别货币的bean
 */

data class ParseMoneyBean(
    val log_id: Long,
    val result: Result
) {
    /**
     * All currency fields are strings except the integer hasdetail.
     */
    data class Result(
        val currencyCode: String,
        val currencyDenomination: String,
        val currencyName: String,
        val hasdetail: Int,
        val year: String
    )
}
