/*
 * Holds one taxi fare result as immutable values: a numeric identifier, a nested group of sixteen
 * text fields and a count, with equality and copying generated by the data classes.
 */
package com.velvadex.common.bean

data class ParsTaxiBean(
    val log_id: Long,
    val words_result: WordsResult,
    val words_result_num: Int
) {

    /**
     * Every field is a non-null String, so fares, distances and times stay as text and callers
     * must parse any numbers themselves.
     */
    data class WordsResult(
        val CallServiceSurcharge: String,
        val City: String,
        val Date: String,
        val Distance: String,
        val DropoffTime: String,
        val Fare: String,
        val FuelOilSurcharge: String,
        val InvoiceCode: String,
        val InvoiceNum: String,
        val Location: String,
        val PickupTime: String,
        val PricePerkm: String,
        val Province: String,
        val TaxiNum: String,
        val Time: String,
        val TotalFare: String
    )
}
