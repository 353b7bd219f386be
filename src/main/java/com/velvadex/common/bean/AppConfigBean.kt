/*
 * Holds an integer code, a message and a nested body of two boolean flags.
 */
package com.velvadex.common.bean

data class AppConfigBean(
    val body: Body,
    val code: Int,
    val message: String
) {
    data class Body(
        val free_trial_allowed: Boolean,
        val has_attribution: Boolean
    )
}
