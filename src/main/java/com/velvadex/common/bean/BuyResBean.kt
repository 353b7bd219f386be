/*
 * Wraps a body of an integer payment_status and string vip_expires_in with a code and message.
 */
package com.velvadex.common.bean

data class BuyResBean(
    val body: Body,
    val code: Int,
    val message: String
) {
    data class Body(
        val payment_status: Int,
        val vip_expires_in: String
    )
}
