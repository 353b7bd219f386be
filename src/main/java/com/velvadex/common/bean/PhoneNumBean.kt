package com.velvadex.common.bean

/**
 * Holds a single phone number as a non-null string.
 */
data class PhoneNumBean(val phoneNumber: String)
