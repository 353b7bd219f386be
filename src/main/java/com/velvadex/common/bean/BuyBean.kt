/*
 * Holds a string id and an integer payment_scene that defaults to 1 when omitted.
 */
package com.velvadex.common.bean

data class BuyBean(val vip_id:String,val payment_scene:Int = 1)
