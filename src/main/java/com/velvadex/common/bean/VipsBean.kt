/*
 * Models a response with a code, a message and a body that configures a payment page: prices,
 * payment options, review entries with tags, image lists and popup or guide URLs. Each price
 * carries a mutable ObservableBoolean selected flag, so data-binding layouts can react when the
 * chosen price changes.
 */
package com.velvadex.common.bean

import androidx.databinding.ObservableBoolean

data class VipsBean(
    val body: Body,
    val code: Int,
    val message: String
) {
    /**
     * swiper_list is the only nullable field in Body, so readers must handle a missing list.
     */
    data class Body(
        val agreement_show_wait_time: Int,
        val alipay_url: String,
        val button_content: ButtonContent,
        val cleaner_guide_url: String,
        val commit_list: List<Commit>,
        val description: String,
        val is_use_huawei_pay: Boolean,
        val order_num_alter: String,
        val payment_options: List<Int>,
        val popup_url: String,
        val price_list: List<Price>,
        val privacy_auto_checked: Boolean,
        val privacy_voice_url: String,
        val retention_popup_url: String,
        val show_popup: Boolean,
        val swiper_list: List<String>?,
        val template_type: String,
        val type_url: String
    ) {
        data class ButtonContent(
            val label: String
        )

        data class Commit(
            val avatar: String,
            val content: String,
            val name: String,
            val tags: List<Tag>
        ) {
            data class Tag(
                val text: String,
                val type: Int
            )
        }

        /**
         * showPrice treats price as hundredths: 1990 becomes 19.9 and shows as 19.9, while 2000
         * becomes 20.0, loses its zero and dot, and shows as 20.
         */
        data class Price(
            val channel_price_id: String,
            val display_text: String,
            val id: String,
            val is_sign: Boolean,
            val label_url: String,
            val mark: String,
            val old_price: String,
            val price: Int,
            val price_string: String,
            val symbol: String,
            val tip_text: String,
            val title_text: String,
            val unit: String,
            val voice_url: String,
            var selected: ObservableBoolean
        ){
            // price divided by 100, without trailing zeros or a trailing dot
            val showPrice get() = (price / 100.0).toString().trimEnd('0').trimEnd('.')
        }
    }
}
