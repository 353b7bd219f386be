/*
 * Pairs a phone number with a code as one login request value.
 */
package com.velvadex.common.bean

data class LoginBean(val phone_number: String, val code: String)
