/*
 * A WebView subclass that routes its context through wrapContext before the WebView constructor
 * receives it. On API 21-22 the view is built on a configuration context; other versions get the
 * given context unchanged.
 */
package com.velvadex.lib_base.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

class FixWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): WebView(wrapContext(context), attrs, defStyleAttr) {

    companion object {
        /**
         * 在 API 21-22 上用新的 Configuration 包装 context。
         */
        @SuppressLint("NewApi")
        fun wrapContext(context: Context): Context {
            var result = context
            if (Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.LOLLIPOP_MR1) {
                // Configuration() carries default field values, not the device's current
                // configuration.
                result = context.createConfigurationContext(Configuration())
            }

            return result
        }
    }
}
