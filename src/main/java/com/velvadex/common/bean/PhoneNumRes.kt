/*
 * Holds a response made of an integer code and message text.
 */
package com.velvadex.common.bean

data class PhoneNumRes(
    val code: Int,
    val message: String
)
