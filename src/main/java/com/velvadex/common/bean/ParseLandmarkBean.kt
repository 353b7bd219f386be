/*
 * Models a landmark result as immutable data: a log_id and a Result holding a single landmark
 * string.
 */
package com.velvadex.common.bean

data class ParseLandmarkBean(
    val log_id: Long,
    val result: Result
) {
    data class Result(
        val landmark: String
    )
}
