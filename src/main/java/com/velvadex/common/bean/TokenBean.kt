/*
 * Wraps a single login token string in an immutable data class.
 */
package com.velvadex.common.bean

data class TokenBean(val login_token: String)
