/*
 * Reads a float system setting under a decoded key and shows it as a percentage label. Four
 * buttons overwrite that setting with fixed scale values, and each write refreshes the label and
 * shows a toast.
 */
package com.velvadex.common.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import app.ui.home.StringDecoder
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityFontSizeBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel
import kotlin.math.roundToInt

class FontSizeActivity : BaseActivity<ActivityFontSizeBinding, BaseViewModel>(R.layout.activity_font_size) {

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // If the setting is missing, getFloat returns the 1f default, so the label starts at 100%.
        // A stored 1.15 becomes 115 after rounding.
        setPercentText(
            (Settings.System.getFloat(
                contentResolver,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                1f
            ) * 100).roundToInt()
        )
    }

    @SuppressLint("SetTextI18n")
    fun setPercentText(percent: Int) {
        binding.tvTitle0.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + percent + "%"
    }

    fun onClick(v: View) {
        val size =
            when (v.id) {
                R.id.bt_use1 -> 1.6f
                R.id.bt_use2 -> 1.4f
                R.id.bt_use3 -> 1.2f
                R.id.bt_use4 -> 1.0f
                else -> 1.0f
            }
        Settings.System.putFloat(contentResolver, StringDecoder.decode(byteArrayOf(), byteArrayOf()), size)
        // The label is built from the chosen size rather than re-read from Settings, and the
        // boolean result of putFloat is not checked.
        setPercentText((size * 100).toInt())
        Toast.makeText(
            this,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            Toast.LENGTH_LONG
        ).show()
    }
}
