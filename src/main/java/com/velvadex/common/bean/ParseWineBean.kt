package com.velvadex.common.bean

/**
 * 识别红酒的bean
 */
data class ParseWineBean(
    val log_id: Long,
    val result: Result
) {
    /**
     * All eight fields are non-null strings.
     */
    data class Result(
        val wineNameCn: String,
        val countryCn: String,
        val regionCn: String,
        val wineryCn: String,
        val color: String,
        val classifyBySugar: String,
        val tasteTemperature: String,
        val description: String
    )
}
