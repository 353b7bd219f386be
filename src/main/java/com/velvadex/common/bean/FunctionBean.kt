/*
 * Declares a small data class for an entry with an Int image, a name and an optional type,
 * followed by a set of top-level REQUEST_CODE values decoded through SdkLogger.decode. Those
 * values live in the file facade class, not in FunctionBean, so constructing a FunctionBean does
 * not decode them. The first access to any one of them decodes all of them in file order.
 */
package com.velvadex.common.bean

import app.ui.home.StringDecoder
import support.strings.codec.SdkLogger

/**
 * type defaults to an empty string, so the class can be built with two arguments. Because equals
 * and hashCode include type, two entries that differ only in type are not equal.
 */
data class FunctionBean(
    val image : Int,
    val name : String,
    val type : String = ""
) {
    /**
     * Builds its text the same way as EventBean.toString: a decoded separator before each of
     * image, name and type, then ")". The Int image is converted to text by the string
     * concatenation.
     */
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

val REQUEST_CODE_GENERAL_BASIC = SdkLogger.decode(byteArrayOf(),byteArrayOf())

val REQUEST_CODE_ACCURATE_BASIC = SdkLogger.decode(byteArrayOf(),byteArrayOf())

val REQUEST_CODE_IMAGE_TO_PDF = SdkLogger.decode(byteArrayOf(),byteArrayOf())

val REQUEST_CODE_QRCODE = SdkLogger.decode(byteArrayOf(),byteArrayOf())

//网络图片文字识别
val REQUEST_CODE_GENERAL_WEBIMAGE = SdkLogger.decode(byteArrayOf(),byteArrayOf())

//行驶证识别
val REQUEST_CODE_VEHICLE_LICENSE = SdkLogger.decode(byteArrayOf(),byteArrayOf())

//驾驶证识别
val REQUEST_CODE_DRIVING_LICENSE = SdkLogger.decode(byteArrayOf(),byteArrayOf())

//车牌识别
val REQUEST_CODE_LICENSE_PLATE = SdkLogger.decode(byteArrayOf(),byteArrayOf())

//数字识别
val REQUEST_CODE_NUMBERS = SdkLogger.decode(byteArrayOf(),byteArrayOf())

//手写文字识别
val REQUEST_CODE_WRITTEN_TEXT = SdkLogger.decode(byteArrayOf(),byteArrayOf())

//银行卡识别
val REQUEST_CODE_BANKCARD = SdkLogger.decode(byteArrayOf(),byteArrayOf())

//身份证正面
val REQUEST_CODE_IDCARD_FRONT = SdkLogger.decode(byteArrayOf(),byteArrayOf())

//营业执照读取
val REQUEST_CODE_BUSINESS_LICENSE = SdkLogger.decode(byteArrayOf(),byteArrayOf())

//出租车票读取
val REQUEST_CODE_TAXIRECEIPT = SdkLogger.decode(byteArrayOf(),byteArrayOf())
/**
 * The train ticket and passport codes have no comment of their own but are decoded the same way as
 * the taxi receipt code above.
 */
val REQUEST_CODE_TRAINTICKET = SdkLogger.decode(byteArrayOf(),byteArrayOf())
val REQUEST_CODE_PASSPORT = SdkLogger.decode(byteArrayOf(),byteArrayOf())

//模板文字识别
val REQUEST_CODE_EXAMPLE_DOC_REG = SdkLogger.decode(byteArrayOf(),byteArrayOf())

//户口薄识别
val REQUEST_CODE_HUKOU_PAGE = SdkLogger.decode(byteArrayOf(),byteArrayOf())

// 通用物体和场景识别
val REQUEST_CODE_ADVANCED_GENERAL = SdkLogger.decode(byteArrayOf(),byteArrayOf())
// 动植物识别
val REQUEST_CODE_ANIMAL = SdkLogger.decode(byteArrayOf(),byteArrayOf())
/**
 * Each code from here through REQUEST_CODE_MONEY is decoded independently of the others, so
 * reordering them changes only the order in which they are decoded.
 */
val REQUEST_CODE_PLANT = SdkLogger.decode(byteArrayOf(),byteArrayOf())
val REQUEST_CODE_INGREDIENT = SdkLogger.decode(byteArrayOf(),byteArrayOf())
val REQUEST_CODE_DISH = SdkLogger.decode(byteArrayOf(),byteArrayOf())
val REQUEST_CODE_WINE = SdkLogger.decode(byteArrayOf(),byteArrayOf())
val REQUEST_CODE_MONEY = SdkLogger.decode(byteArrayOf(),byteArrayOf())
//地标识别
val REQUEST_CODE_LANDMARK = SdkLogger.decode(byteArrayOf(),byteArrayOf())
