/*
 * Shows a result screen built from string extras. start packs a title, tag, content and optional
 * route into an intent and launches this activity, and initView reads them back to fill the
 * toolbar and two text views. When the route equals a decoded value, tapping the content launches
 * an intent whose action is another decoded string. Every initView run also calls reduceTrailCount
 * on the app's VIP info once.
 */
package com.velvadex.common.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.velvadex.common.CommonApp
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityCompleteBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel

class CompleteActivity :
    BaseActivity<ActivityCompleteBinding, BaseViewModel>(R.layout.activity_complete) {

    companion object {
        fun start(
            context: Context,
            title: String,
            tag: String,
            content: String,
            route: String?,
        ) {
            Intent(context, CompleteActivity::class.java).apply {
                putExtra(app.ui.home.SdkLogger.decode(byteArrayOf(), byteArrayOf()), title)
                putExtra(app.ui.home.SdkLogger.decode(byteArrayOf(), byteArrayOf()), tag)
                putExtra(app.ui.home.SdkLogger.decode(byteArrayOf(), byteArrayOf()), content)
                putExtra(app.ui.home.SdkLogger.decode(byteArrayOf(), byteArrayOf()), route)
                context.startActivity(this)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only the title gets an empty-string fallback, because setupToolbar receives it; tag,
        // content and route stay nullable.
        val title = intent.getStringExtra(app.ui.home.SdkLogger.decode(byteArrayOf(), byteArrayOf()))?:""
        val tag = intent.getStringExtra(app.ui.home.SdkLogger.decode(byteArrayOf(), byteArrayOf()))
        val content = intent.getStringExtra(app.ui.home.SdkLogger.decode(byteArrayOf(), byteArrayOf()))
        val route = intent.getStringExtra(app.ui.home.SdkLogger.decode(byteArrayOf(), byteArrayOf()))
        setupToolbar(binding.toolbar, title)
        binding.stateInput.text = tag
        binding.contentInput.text = content
        // The click listener is attached only in this case; otherwise tapping the content does
        // nothing.
        if (route == app.ui.home.SdkLogger.decode(byteArrayOf(), byteArrayOf())) {
            binding.contentInput.setOnClickListener {
                launchIntent()
            }
        }
        CommonApp.getInstance().getVipInfo().reduceTrailCount()
    }

    private fun launchIntent() {
        try {
            val intent = Intent(app.ui.home.SdkLogger.decode(byteArrayOf(), byteArrayOf()))
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            Toast.makeText(this, e.message.toString(), Toast.LENGTH_SHORT).show()
        }
    }
}
