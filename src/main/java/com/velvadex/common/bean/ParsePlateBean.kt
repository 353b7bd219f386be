/*
 * Models a parsed plate response as nested data classes: a log id wrapping one WordsResult, which
 * holds color, number, a list of probabilities and a list of integer x/y vertex points. Each level
 * overrides toString to join StringDecoder output with its own fields.
 */
package com.velvadex.common.bean

import app.ui.home.StringDecoder

data class ParsePlateBean(
    val log_id: Long,
    val words_result: WordsResult
) {
    override fun toString(): String {
        // Interpolating words_result calls WordsResult.toString, so nested values print inline
        // before the literal closing parenthesis.
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$log_id${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$words_result)"
    }

    data class WordsResult(
        val color: String,
        val number: String,
        val probability: List<Double>,
        val vertexes_location: List<VertexesLocation>
    ) {
        override fun toString(): String {
            return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$color${StringDecoder.decode(byteArrayOf(), byteArrayOf())}" +
                    "$number${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$probability${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$vertexes_location)"
        }

        data class VertexesLocation(
            val x: Int,
            val y: Int
        ) {
            override fun toString(): String {
                return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$x${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$y)"
            }
        }
    }
}
