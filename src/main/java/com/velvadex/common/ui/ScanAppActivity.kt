/*
 * Runs one junk-scan screen whose behaviour is picked by a type string passed in the launch
 * intent. initView matches that type against decoded keys, fills the title, subtitle and button
 * label, and starts the matching CleanManager scan. Each scan reports back through the callback
 * built by createSelectionCallback, which binds the matching CleanManager list to an adapter and
 * swaps the scan animation group for the result list once items exist. Row taps flip an item's
 * isSelected flag and keep selectedCount in step, and the clean button passes the same type on to
 * CleanActivity only while that count is above zero.
 */
package com.velvadex.common.ui

import app.clean.scan.CleanManager
import app.clean.scan.SelectableJunk
import com.velvadex.common.BR
import app.ui.home.StringDecoder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.velvadex.common.R
import com.velvadex.common.adapter.AppAdapter
import com.velvadex.common.adapter.MediaAdapter
import com.velvadex.common.databinding.ActivityScanBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel

/**
 * 垃圾扫描Activity
 * 统一处理所有扫描任务，根据类型动态加载不同的扫描任务
 * 包括：应用扫描、大文件清理、照片清理、视频清理等
 */
class ScanAppActivity : BaseActivity<ActivityScanBinding, BaseViewModel>(R.layout.activity_scan) {
    
    /**
     * Set per scan type inside the when block and read right after it for the toolbar, subtitle
     * and button, so it stays empty when no branch matches.
     */
    private var title: String = ""
    private var subtitle: String = ""
    private var actionLabel: String = ""
    /**
     * Number of rows currently selected in the shown list. Each tap raises or lowers it by one,
     * the new value is shown in titleText, and the clean button reads it. Rebinding the adapter
     * does not reset it.
     */
    private var selectedCount: Int = 0
    
    override fun initView(savedInstanceState: Bundle?) {
        // Start in the scanning state: the animation group is visible and the result list stays
        // hidden until a callback reports items.
        binding.scanGroup.visibility = View.VISIBLE
        binding.listGroup.visibility = View.GONE
        // The asset folder and the animation file both come from decoded strings; one type branch
        // below replaces the animation file.
        binding.scanAnimation.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.scanAnimation.setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // This is null when the intent lacks the extra; then no branch matches, no scan starts and
        // the three texts stay empty.
        val type = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // Every branch sets all three texts before the code after the when block reads them. The
        // first and last branches both call scanApps but differ in texts and animation.
        when (type) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                title = getString(R.string.text_battery_saver)
                subtitle = getString(R.string.text_optimizable_apps)
                actionLabel = getString(R.string.text_optimize_now)
                // The app and large-file scans are given lifecycleScope, which ties their work to
                // this activity's lifecycle; the image and video scans get only the callback.
                CleanManager.scanApps(lifecycleScope, createSelectionCallback(type))
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                title = getString(R.string.text_large_cleaner)
                subtitle = getString(R.string.text_cleanable_files)
                actionLabel = getString(R.string.text_clean_now)
                CleanManager.scanLargeFiles(lifecycleScope, createSelectionCallback(type))
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                title = getString(R.string.text_photo_cleaner)
                subtitle = getString(R.string.text_cleanable_images)
                actionLabel = getString(R.string.text_clean_now)
                CleanManager.scanImages(createSelectionCallback(type))
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                title = getString(R.string.text_video_cleaner)
                subtitle = getString(R.string.text_cleanable_videos)
                actionLabel = getString(R.string.text_clean_now)
                CleanManager.scanVideos(createSelectionCallback(type))
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                // Replaces the animation set earlier, for this type only.
                binding.scanAnimation.setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                title = getString(R.string.text_app_manager)
                subtitle = getString(R.string.text_cleanable_apps)
                actionLabel = getString(R.string.text_clean_now)
                CleanManager.scanApps(lifecycleScope, createSelectionCallback(type))
            }
        }

        // 设置工具栏标题
        setupToolbar(binding.toolbar, title)
        binding.subtitleText.text = subtitle
        
        binding.cleanButton.apply {
            text = actionLabel
            setOnClickListener {
                // Example: selecting two rows and then deselecting one leaves the count at 1. This
                // opens CleanActivity with the type, or with an empty string if the type was null,
                // and closes this screen. At 0 a toast is shown instead.
                if (selectedCount > 0) {
                    CleanActivity.start(this@ScanAppActivity, type ?: "")
                    finish()
                } else {
                    Toast.makeText(
                        this@ScanAppActivity,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
    
    /**
     * 创建选择回调函数
     */
    fun createSelectionCallback(type: String): (SelectableJunk) -> Unit {
        // The returned lambda matches the captured type against the same decoded keys on every
        // call. It picks which CleanManager list and adapter to bind, then decides whether to
        // reveal the list.
        return { junkGroup ->
            when (type) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    if (junkGroup.hasItems) {
                        // The click handler flips isSelected on the same list object that is
                        // handed to the adapter, so the checkbox and the count follow that list.
                        val files = CleanManager.largeFiles
                        binding.resultList.adapter = AppAdapter(
                            this,
                            R.layout.rv_item_app_layout,
                            BR.item,
                            files,
                            { binding, position ->
                                files[position].isSelected = !files[position].isSelected
                                if (files[position].isSelected) {
                                    selectedCount++
                                } else {
                                    selectedCount--
                                }
                                this@ScanAppActivity.binding.titleText.text = selectedCount.toString()
                                binding.checkBox.isChecked = files[position].isSelected
                            }
                        )
                    } else {
                        // Only this branch shows the summary when there are no items. The scan
                        // group stays visible, because the final check below also needs hasItems.
                        binding.detailText.text = junkGroup.summary
                    }
                }
                // Both app-scan types share this branch and bind CleanManager.appItems with the
                // app row layout.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    if (junkGroup.hasItems) {
                        val apps = CleanManager.appItems
                        binding.resultList.adapter = AppAdapter(
                            this,
                            R.layout.rv_item_app_layout,
                            BR.item,
                            apps,
                            { binding, position ->
                                apps[position].isSelected = !apps[position].isSelected
                                if (apps[position].isSelected) {
                                    selectedCount++
                                } else {
                                    selectedCount--
                                }
                                this@ScanAppActivity.binding.titleText.text = selectedCount.toString()
                                binding.checkBox.isChecked = apps[position].isSelected
                            }
                        )
                    }
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    if (junkGroup.hasItems) {
                        // Photo and video results both bind CleanManager.mediaItems with the media
                        // row layout.
                        val photos = CleanManager.mediaItems
                        binding.resultList.adapter = MediaAdapter(
                            this,
                            R.layout.rv_item_media_layout,
                            BR.item,
                            photos,
                            { binding, position ->
                                photos[position].isSelected = !photos[position].isSelected
                                if (photos[position].isSelected) {
                                    selectedCount++
                                } else {
                                    selectedCount--
                                }
                                this@ScanAppActivity.binding.titleText.text = selectedCount.toString()
                                binding.checkBox.isChecked = photos[position].isSelected
                            }
                        )
                        // Media results are laid out in a three-column grid. The app branches
                        // leave the layout manager unchanged here.
                        binding.resultList.layoutManager = GridLayoutManager(this, 3)
                    }
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    if (junkGroup.hasItems) {
                        val videos = CleanManager.mediaItems
                        binding.resultList.adapter = MediaAdapter(
                            this,
                            R.layout.rv_item_media_layout,
                            BR.item,
                            videos,
                            { binding, position ->
                                videos[position].isSelected = !videos[position].isSelected
                                if (videos[position].isSelected) {
                                    selectedCount++
                                } else {
                                    selectedCount--
                                }
                                this@ScanAppActivity.binding.titleText.text = selectedCount.toString()
                                binding.checkBox.isChecked = videos[position].isSelected
                            }
                        )
                        binding.resultList.layoutManager = GridLayoutManager(this, 3)
                    }
                }
            }

            // This runs after the type-specific binding, so the list is shown only once it has an
            // adapter. An empty result keeps the scan view on screen.
            if (junkGroup.hasItems) {
                binding.scanGroup.visibility = View.GONE
                binding.listGroup.visibility = View.VISIBLE
            }
        }
    }
    
    companion object {
        /**
         * 启动扫描Activity
         *
         * @param context Context
         * @param type 扫描类型
         */
        fun start(context: Context, type: String) {
            // Builds an explicit intent. The extra's key must match the one initView decodes, or
            // initView reads a null type.
            val intent = Intent(context, ScanAppActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), type)
            context.startActivity(intent)
        }
    }


    
}
