/*
 * Shows the lines parsed from a scan result as a vertical list beside the scanned image, and
 * offers copy, PDF, Word and save actions on them. OcrResultParser turns two intent extras into
 * strings, each wrapped in an ObservableField that CommonAdapter binds to the item layout through
 * BR.textField. That one list is shared by all four button handlers, each of which reads the
 * fields' current values when tapped. The image is loaded with Glide from
 * FileUtils.getFilesFolder. The companion start() packs two strings into extras, and initView
 * reads two extras back the same way.
 */
package com.velvadex.common.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.common.BR
import app.ui.home.StringDecoder
import app.device.encoding.DocxWriter
import app.device.encoding.FileUtils
import app.device.encoding.OcrResultParser
import app.device.encoding.PdfExporter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.velvadex.common.CommonApp
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityScanResultBinding
import com.velvadex.common.databinding.ScanResItemLayoutBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel
import com.velvadex.lib_base.common.CommonAdapter
import kotlinx.coroutines.launch

class ScanResultActivity : BaseActivity<ActivityScanResultBinding, BaseViewModel>(R.layout.activity_scan_result) {

    /**
     * Looks up a system service by a decoded name, throws NullPointerException if none is
     * returned, then sets a plain-text clip under a decoded label.
     */
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // A bare cast used as a statement smart-casts clipboard for the following lines; any other
        // service type throws ClassCastException here.
        clipboard as ClipboardManager
        val clip = ClipData.newPlainText(StringDecoder.decode(byteArrayOf(), byteArrayOf()), text)
        clipboard.setPrimaryClip(clip)
    }


    /**
     * initViewModel runs before any binding work, and every later step runs even when parsing
     * yields nothing.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initViewModel()
        binding.ivBack.setOnClickListener { finishOnClick(this, it) }
        // Missing extras become empty strings, so the parser always receives two non-null
        // arguments.
        val list = OcrResultParser.parseOcrResult(
            intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: "",
            intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
        )
        // Captured by both the adapter callback and the scroll listener: the callback writes the
        // last item root, and the listener focuses it.
        var currentItemRoot: View? = null
        val observableFieldList = list.map { ObservableField(it) }
        // An empty result only shows a toast; the image, list and buttons are still set up, and
        // three of the handlers return early on an empty list.
        if (observableFieldList.isEmpty()) {
            Toast.makeText(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
        }

        // With disk and memory caching both off, Glide reads the file each time instead of showing
        // a cached copy from an earlier load of the same path.
        Glide.with(this)
            .load(FileUtils.getFilesFolder(this))
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
            )
            .into(binding.ivScan)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvContent.layoutManager = layoutManager
        // The trailing lambda takes an item binding and its position, smooth-scrolls that position
        // to the top and remembers the item's root view for focusing.
        binding.rvContent.adapter = CommonAdapter<ObservableField<String>, ScanResItemLayoutBinding>(
            this,
            R.layout.scan_res_item_layout,
            BR.textField,
            observableFieldList
        ) { binding, position ->
            Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position)
            scrollToPosition(layoutManager, position)
            currentItemRoot = binding.root
        }
        // Focus is requested only once scrolling settles to idle, so it lands on the remembered
        // item after the smooth scroll ends rather than during it.
        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    currentItemRoot?.requestFocus()
                }
            }
        })

        binding.tvCopy.setOnClickListener {
            onCopyAllClick(this, observableFieldList, it)
        }
        binding.tvPdf.setOnClickListener {
            onCopyClick(observableFieldList, this, it)
        }
        binding.tvWord.setOnClickListener {
            onShareClick(observableFieldList, this, it)
        }
        binding.tvSave.setOnClickListener {
            onDeleteClick(observableFieldList, this, it)
        }
        // Called once per initView run, whether or not any lines were parsed.
        CommonApp.getInstance().getVipInfo().reduceTrailCount()
    }

    /**
     * A custom LinearSmoothScroller aligns the target item's top with the list's top.
     * calculateSpeedPerPixel returns milliseconds per pixel and ignores displayMetrics, so a 1000
     * px scroll takes about 1000 × 0.03 = 30 ms on any screen density.
     */
    fun scrollToPosition(
        layoutManager: LinearLayoutManager,
        position: Int
    ) {
        // 创建一个平滑滚动器（SmoothScroller）
        val smoothScroller = object : androidx.recyclerview.widget.LinearSmoothScroller(this@ScanResultActivity) {
            override fun getVerticalSnapPreference(): Int {
                // 设置滚动到目标位置的偏好（SNAP_TO_START: 顶部对齐，SNAP_TO_END: 底部对齐）
                return androidx.recyclerview.widget.LinearSmoothScroller.SNAP_TO_START
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // 设置滚动速度（数值越小，速度越快）
                return 0.03f
            }
        }

        // 设置目标位置
        smoothScroller.targetPosition = position
        // 使用传入的 layoutManager 进行滚动
        layoutManager.startSmoothScroll(smoothScroller)
    }

    companion object {
        /**
         * Starts this screen with requestCode and resultJson stored as two extras under keys from
         * StringDecoder.decode.
         */
        fun start(context: Context, requestCode: String, resultJson: String) {
            val intent = Intent(context, ScanResultActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), requestCode)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), resultJson)
            context.startActivity(intent)
        }

        private fun finishOnClick(activity: ScanResultActivity, view: View) {
            activity.finish()
        }

        private fun onCopyAllClick(
            activity: ScanResultActivity,
            list: List<ObservableField<String>>,
            view: View
        ) {
            // Null fields become empty lines: values "a", null, "c" give "a\n\nc". An empty list
            // copies an empty string and still shows the toast.
            val textToCopy = list.joinToString("\n") { it.get() ?: "" }  // 用换行符连接每个元素
            activity.copyToClipboard(activity, textToCopy)
            Toast.makeText(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
        }

        /**
         * Bound to tvSave: writes the lines to a DOCX file, copies it into the files directory,
         * and on a non-empty result records tab 2 with CommonMainActivity and closes the screen.
         */
        private fun onDeleteClick(
            list: List<ObservableField<String>>,
            activity: ScanResultActivity,
            view: View
        ) {
            // With no lines, nothing is written and no message is shown.
            if (list.isEmpty()) return

            // lifecycleScope cancels this coroutine if the activity is destroyed before the save
            // finishes.
            activity.lifecycleScope.launch {
                val lines = list.map { it.get() ?: "" }
                val docxSavedPath = DocxWriter.saveLinesAsDocx(lines)

                // An empty path from DocxWriter is treated as a failed write, so no copy is
                // attempted.
                if (docxSavedPath.isEmpty()) {
                    Toast.makeText(
                        activity,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@launch
                }

                val finalFile = FileUtils.copyToFilesDir(docxSavedPath)
                // Only a non-empty value from copyToFilesDir counts as success; otherwise a
                // failure toast is shown and the screen stays open.
                if (finalFile.length > 0) {
                    Toast.makeText(
                        activity,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        Toast.LENGTH_SHORT
                    ).show()
                    CommonMainActivity.recordTabSelection(2)
                    activity.finish()
                } else {
                    Toast.makeText(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
                }
            }
        }

        /**
         * Bound to tvWord: writes the lines to a DOCX file and shares it straight from the
         * returned path, without copying it into the files directory.
         */
        private fun onShareClick(
            list: List<ObservableField<String>>,
            activity: ScanResultActivity,
            view: View
        ) {

            if (list.isEmpty()) return

            activity.lifecycleScope.launch {

                val lines = list.map { it.get() ?: "" }

                val docPath = DocxWriter.saveLinesAsDocx(lines)

                if (docPath.isEmpty()) {
                    Toast.makeText(
                        activity,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@launch
                }

                // 分享
                FileUtils.shareFile(docPath, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        /**
         * Bound to tvPdf: exports the lines with PdfExporter and shares the resulting file; an
         * empty path stops with a toast.
         */
        private fun onCopyClick(
            list: List<ObservableField<String>>,
            activity: ScanResultActivity,
            view: View
        ) {
            if (list.isEmpty()) return  // 如果列表为空，则直接返回，不执行任何操作

            // 使用 lifecycleScope 启动协程
            activity.lifecycleScope.launch {

                // 将 lines 保存为 PDF，并获取 PDF 文件路径
                val pdfPath = PdfExporter.exportLines(list.map {
                    it.get() ?: ""  // 返回字符串，null 则返回空字符串
                })

                // 如果 pdfPath 为空，显示提示并返回
                if (pdfPath.isEmpty()) {
                    Toast.makeText(
                        activity,  // 使用 activity 作为上下文
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        Toast.LENGTH_SHORT  // 提示显示的时长
                    ).show()
                    return@launch  // 结束协程
                }

                // 分享 PDF 文件
                FileUtils.shareFile(pdfPath, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            }

        }
    }
}
