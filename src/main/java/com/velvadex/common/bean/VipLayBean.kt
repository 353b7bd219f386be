/*
 * Groups a type label with two layout ids and a color string.
 */
package com.velvadex.common.bean

data class VipLayBean(
    var type: String,
    var rootId:Int,
    var itemLayoutId:Int,
    var policyColor:String
)
