/*
 * Defines shared top-level string constants, each computed once by StringDecoder.decode from a
 * pair of byte arrays instead of being written as a literal. Kotlin puts them all in one file
 * facade class, so the first read of any of them, from Kotlin or Java, runs every decode in this
 * file in declaration order. If a decode throws there, the class fails to initialize, and later
 * reads of any constant here fail as well.
 */
package com.velvadex.common.bean

import app.ui.home.StringDecoder

@JvmField
val SP_AGREE = StringDecoder.decode(
    byteArrayOf(),
    byteArrayOf()
)

@JvmField
val SP_GUIDE = StringDecoder.decode(
    byteArrayOf(),
    byteArrayOf()
)

@JvmField
val SP_ATTRIBUTION = StringDecoder.decode(
    byteArrayOf(),
    byteArrayOf()
)

@JvmField
val SP_OAID = StringDecoder.decode(
    byteArrayOf(),
    byteArrayOf()
)

@JvmField
val SP_IMEI = StringDecoder.decode(
    byteArrayOf(),
    byteArrayOf()
)

@JvmField
val SP_ANDROID_ID = StringDecoder.decode(
    byteArrayOf(),
    byteArrayOf()
)

@JvmField
val SP_DEVICE_ID = StringDecoder.decode(
    byteArrayOf(),
    byteArrayOf()
)

@JvmField
val SP_ACCOUNT_ID = StringDecoder.decode(
    byteArrayOf(),
    byteArrayOf()
)

@JvmField
val SP_UUID = StringDecoder.decode(
    byteArrayOf(),
    byteArrayOf()
)

@JvmField
val SP_LATITUDE = StringDecoder.decode(
    byteArrayOf(),
    byteArrayOf()
)

@JvmField
val SP_LONGITUDE = StringDecoder.decode(
    byteArrayOf(),
    byteArrayOf()
)

@JvmField
val SP_IP = StringDecoder.decode(
    byteArrayOf(),
    byteArrayOf()
)

@JvmField
val SP_CITY = StringDecoder.decode(
    byteArrayOf(),
    byteArrayOf()
)

@JvmField
val SP_OLD_SIZE = StringDecoder.decode(
    byteArrayOf(),
    byteArrayOf()
)

@JvmField
val SP_SESSION_TOKEN = StringDecoder.decode(
    byteArrayOf(),
    byteArrayOf()
)

@JvmField
val SP_TRAIL_COUNT = StringDecoder.decode(
    byteArrayOf(),
    byteArrayOf()
)

@JvmField
val SP_NORMAL_USER = StringDecoder.decode(
    byteArrayOf(),
    byteArrayOf()
)

/**
 * The REPORT_EVENT values are built and initialized the same way as the constants above, so moving
 * them changes only when each decode runs.
 */
@JvmField
val REPORT_EVENT_0 = StringDecoder.decode(
    byteArrayOf(),
    byteArrayOf()
)

@JvmField
val REPORT_EVENT_1 = StringDecoder.decode(
    byteArrayOf(),
    byteArrayOf()
)

@JvmField
val REPORT_EVENT_2 = StringDecoder.decode(
    byteArrayOf(),
    byteArrayOf()
)

@JvmField
val REPORT_EVENT_3 = StringDecoder.decode(
    byteArrayOf(),
    byteArrayOf()
)

@JvmField
val REPORT_EVENT_4 = StringDecoder.decode(
    byteArrayOf(),
    byteArrayOf()
)

@JvmField
val REPORT_EVENT_5 = StringDecoder.decode(
    byteArrayOf(),
    byteArrayOf()
)

@JvmField
val REPORT_EVENT_6 = StringDecoder.decode(
    byteArrayOf(),
    byteArrayOf()
)

@JvmField
val REPORT_EVENT_7 = StringDecoder.decode(
    byteArrayOf(),
    byteArrayOf()
)
