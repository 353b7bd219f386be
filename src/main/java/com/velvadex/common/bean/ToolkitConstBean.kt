/*
 * Declares top-level string keys, each computed at run time by StringDecoder.decode from a pair of
 * byte arrays. @JvmField makes each key a plain static field on the file's generated class, so
 * Java callers read it directly without a getter. Because these values are not compile-time
 * constants, Java switch labels cannot use them.
 */
package com.velvadex.common.bean

import app.ui.home.StringDecoder

// Keys are stored encoded and decoded when this file's class is loaded.
@JvmField
val TYPE_JUNK_CLEAN: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
/**
 * Every key follows one pattern, so a new key needs its own two byte arrays passed to
 * StringDecoder.decode.
 */
@JvmField
val TYPE_APP_CLEAN: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
@JvmField
val TYPE_POWER_SAVER: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
@JvmField
val TYPE_PHONE_BOOST: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
@JvmField
val TYPE_SAFE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
@JvmField
val TYPE_NET: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
@JvmField
val TYPE_COOL: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
@JvmField
val TYPE_IMAGE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
@JvmField
val TYPE_VIDEO: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
@JvmField
val TYPE_LARGE_FILE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
@JvmField
val TYPE_CLEAN_NOTIFICATION: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
@JvmField
val SP_HIDE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
/**
 * Top-level initializers run in declaration order, so these keys are decoded after every key
 * above.
 */
@JvmField
val POP_TYPE_TEMPERATURE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
@JvmField
val POP_TYPE_NETWORK: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
@JvmField
val POP_TYPE_JUNK: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
@JvmField
val POP_TYPE_CARTON: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
