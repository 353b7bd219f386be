/*
 * Shows a data-bound layout in a centered dialog, full width and content height, on a transparent
 * window background, so only the layout's own drawing is visible.
 */
package com.velvadex.lib_base.bases

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class BaseDialog<DB : ViewDataBinding> constructor(context: Context, @LayoutRes val contentLayoutId: Int) : AppCompatDialog(context) {
    /**
     * Inflated in the constructor with no parent, so callers can fill the binding before show()
     * runs onCreate.
     */
    val binding = DataBindingUtil.inflate<DB>(LayoutInflater.from(context), contentLayoutId, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        window?.apply {
            this.setGravity(Gravity.CENTER)
            this.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            this.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
        // Touches outside the layout do not dismiss the dialog.
        setCanceledOnTouchOutside(false)
    }
}
