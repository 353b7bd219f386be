/*
 * Holds a login reply: a status code, a message and a body whose token, expiry and VIP fields are
 * all strings.
 */
package com.velvadex.common.bean

/**
 *@description 登录返回bean
 *
 */
data class LoginRes(val body: Body, val code: Int, val message: String) {
    data class Body(val expires_in: String, val avatar_url: String, val phone_number: String, val token: String, val vip_id: String, val vip_expires_in: String, val baidu_access_token: String)
}
