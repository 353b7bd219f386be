/*
 * Holds a parsed bank-card result: an outer record with direction and log id, plus a nested Result
 * with card number, card type, bank, holder and validity date. Both levels override toString to
 * join decoded labels with their field values, and the outer string pulls in the inner one through
 * result.
 */
package com.velvadex.common.bean

import app.ui.home.StringDecoder

/**
 * The custom toString replaces the data-class default, so printing this bean also prints the card
 * number and holder name through Result.
 */
data class ParseBankBean(
    val direction: Int,
    val log_id: Long,
    val result: Result
) {
    /**
     * Every toString call decodes each label again; nothing is cached, so the whole string is
     * rebuilt on each call.
     */
    data class Result(
        val bank_card_number: String,
        val bank_card_type: Int,
        val bank_name: String,
        val holder_name: String,
        val valid_date: String
    ) {
        // Field labels are stored encoded and decoded at runtime
        override fun toString(): String =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bank_card_number +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bank_card_type +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bank_name +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + holder_name +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + valid_date +
                    ")"
    }

    // Field labels are stored encoded and decoded at runtime
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + direction +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + log_id +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result +
                ")"
}
