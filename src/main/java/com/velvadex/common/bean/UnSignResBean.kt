/*
 * Holds an integer code paired with a message string as an immutable value.
 */
package com.velvadex.common.bean

data class UnSignResBean(
    val code: Int,
    val message: String
)
