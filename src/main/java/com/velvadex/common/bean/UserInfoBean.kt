/*
 * Models a user-info reply: a numeric code and message wrapping a body of account, token, device
 * and VIP fields, each of which has a default.
 */
package com.velvadex.common.bean

import app.ui.home.SdkLogger

/**
 * The body defaults to a Body built from its own defaults, so a caller must supply only code and
 * message.
 */
data class UserInfoBean(
    val body: Body = Body(),
    val code: Int,
    val message: String
) {

    data class Body(
        val expires_in: String = SdkLogger.decode(byteArrayOf(), byteArrayOf()),
        val avatar_url: String = "",
        val phone_number: String = "",
        val token: String = "",
        val device_id: String = SdkLogger.decode(byteArrayOf(), byteArrayOf()),
        val vip_expires_in: String = "",
        val is_vip: Boolean = false,
        val vip_id: String = "",
        val baidu_access_token: String = "",
    )
}
