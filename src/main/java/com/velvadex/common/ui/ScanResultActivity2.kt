/*
 * Shows an image whose path or URL arrives as an intent extra, and offers two actions on it. Both
 * actions export that same string to a PDF on a coroutine tied to the activity lifecycle. One
 * shares the PDF; the other copies it into app storage, records a tab selection and closes the
 * screen. Opening the screen also reduces the trial count.
 */
package com.velvadex.common.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.ui.home.StringDecoder
import app.device.encoding.FileUtils
import app.device.encoding.PdfExporter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.velvadex.common.CommonApp
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityScanResult2Binding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel
import kotlinx.coroutines.launch

class ScanResultActivity2 : BaseActivity<ActivityScanResult2Binding, BaseViewModel>(R.layout.activity_scan_result2) {

    /**
     * Set once from the intent in initView and used both as the Glide source and as the export
     * input; while it is null, both buttons do nothing.
     */
    private var pendingQuery: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        initViewModel()
        binding.ivBack.setOnClickListener { finish() }

        pendingQuery = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // Disk and memory caches are both turned off, so the image is fetched fresh from its
        // source on every load.
        Glide.with(this)
            .load(pendingQuery)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
            .into(binding.ivCard)

        binding.tvPdf.setOnClickListener {
            pendingQuery?.let { q ->
                lifecycleScope.launch {
                    val path = PdfExporter.exportText(q)
                    // An empty returned path counts as a failed export; the toast is shown and
                    // nothing is shared.
                    if (path.isEmpty()) {
                        return@launch Toast.makeText(this@ScanResultActivity2, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
                    }
                    FileUtils.shareFile(path, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }


        }

        binding.tvSave.setOnClickListener {
            pendingQuery?.let { q ->
                lifecycleScope.launch {
                    val path = PdfExporter.exportText(q)
                    // Success needs both a non-empty export path and a non-empty copy destination;
                    // if either is empty, control reaches the final toast instead.
                    if (path.isNotEmpty()) {
                        val dest = FileUtils.copyToFilesDir(path)
                        if (dest.isNotEmpty()) {
                            Toast.makeText(this@ScanResultActivity2, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
                            CommonMainActivity.recordTabSelection(2)
                            finish()
                            return@launch
                        }
                    }
                    Toast.makeText(this@ScanResultActivity2, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Runs on every initView call, whether or not the user exports anything.
        CommonApp.getInstance().getVipInfo().reduceTrailCount()
    }

    companion object {
        /**
         * requestCode only travels as a string extra; startActivity is used, so no result comes
         * back to the caller.
         */
        fun start(context: Context, imagePath: String, requestCode: String) {
            context.startActivity(Intent(context, ScanResultActivity2::class.java).apply {
                putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), imagePath)
                putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), requestCode)
            })
        }
    }
}
