package com.velvadex.common.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.image.loader.NetworkMonitor
import app.image.loader.cache.strategy.ErrorCodes
import app.image.loader.request.LayoutParams
import app.ui.home.StringDecoder
import app.ui.home.utils.FileHelper
import app.device.encoding.PdfExporter
import com.velvadex.common.CommonApp
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityScanResult2Binding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel
import kotlinx.coroutines.launch

class ScanResultActivity2 : BaseActivity<ActivityScanResult2Binding, BaseViewModel>(R.layout.activity_scan_result2) {

    private var pendingQuery: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        initViewModel()
        binding.backButton.setOnClickListener { finish() }

        pendingQuery = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        NetworkMonitor.with(this)
            .load(pendingQuery)
            .options(LayoutParams().setPlaceholder(ErrorCodes.PLACEHOLDER).setCenterCrop(true))
            .into(binding.resultView)

        binding.searchButton.setOnClickListener {
            pendingQuery?.let { q ->
                lifecycleScope.launch {
                    val path = PdfExporter.exportText(q)
                    if (path.isEmpty()) {
                        return@launch Toast.makeText(this@ScanResultActivity2, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
                    }
                    FileHelper.shareFile(path, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }


        }

        binding.confirmButton.setOnClickListener {
            pendingQuery?.let { q ->
                lifecycleScope.launch {
                    val path = PdfExporter.exportText(q)
                    if (path.isNotEmpty()) {
                        val dest = FileHelper.copyToFilesDir(path)
                        if (dest.isNotEmpty()) {
                            Toast.makeText(this@ScanResultActivity2, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
                            CommonMainActivity.saveTabPosition(2)
                            finish()
                            return@launch
                        }
                    }
                    Toast.makeText(this@ScanResultActivity2, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
                }
            }
        }

        CommonApp.instance.repository().reduceTrailCount()
    }

    companion object {
        fun start(ctx: Context, query: String, title: String) {
            ctx.startActivity(Intent(ctx, ScanResultActivity2::class.java).apply {
                putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), query)
                putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), title)
            })
        }
    }
}
