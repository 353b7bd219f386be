/*
 * Wraps a body of two strings, pay_param and payment_no, with a code and message.
 */
package com.velvadex.common.bean

data class BuyVipBean(
    val body: Body,
    val code: Int,
    val message: String
) {
    data class Body(
        val pay_param: String,
        val payment_no: String
    )
}
