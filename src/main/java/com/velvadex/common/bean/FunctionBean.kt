package com.velvadex.common.bean

import app.ui.home.StringDecoder

data class FunctionBean(
    val image : Int,
    val name : String,
    val type : String = ""
) {
    override fun toString(): String {
        return StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + image + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + name + StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ) + type + ")"
    }
}
