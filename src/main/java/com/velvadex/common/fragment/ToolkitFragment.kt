/*
 * Shows a two-column grid of tool tiles and sends a tapped tile to its screen. initView builds the
 * tile list, adds an AR tile when a stored flag is set, and runs each tap through
 * HomeActions.showTrailDialog before onToolSelected. onToolSelected checks the VIP state held by
 * CommonApp, then picks an open method by tile position; several of these call an imported
 * permission helper before starting an activity. Because the choice is made by position, the list
 * order in initView and the when branches must stay aligned.
 */
package com.velvadex.common.fragment

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.permission.requestPermissionsSilently as checkJunkTip
import app.permission.requestPermissionsBasic as checkTipText
import app.permission.requestPermissionsPlain as onNetworkSwitchFailed
import com.velvadex.common.BR
import app.ui.home.HomeActions
import com.velvadex.common.CommonApp
import com.velvadex.common.R
import com.velvadex.common.adapter.ToolkitAdapter
import com.velvadex.common.bean.ToolkitBean
import com.velvadex.common.databinding.FragmentToolkitBinding
import com.velvadex.common.ui.ARActivity
import com.velvadex.common.ui.CleanActivity
import com.velvadex.common.ui.NetSpeedActivity
import com.velvadex.common.ui.ScanAppActivity
import com.velvadex.common.ui.ScanJunkActivity
import com.velvadex.common.ui.VipActivity
import com.velvadex.lib_base.bases.BaseFragment
import com.velvadex.lib_base.bases.BaseViewModel
import app.network.http.util.PermissionHelper as MmkvHolder
import text.codec.runtime.StringDecoder

class ToolkitFragment : BaseFragment<FragmentToolkitBinding, BaseViewModel>(R.layout.fragment_toolkit) {

    // 延迟初始化应用名称
    val appName by lazy { getString(R.string.app_name) }

    override fun initView(savedInstanceState: Bundle?) {
        // Order matters: indexes 0 to 7 here match branches 0 to 7 in onToolSelected, so inserting
        // a tile shifts every later tool.
        val list: MutableList<ToolkitBean> = mutableListOf(
            ToolkitBean(R.string.text_junk_clean, R.drawable.btn_garbage, true),
            ToolkitBean(R.string.text_large_cleaner, R.drawable.btn_file),
            ToolkitBean(R.string.text_photo_cleaner, R.drawable.btn_pic),
            ToolkitBean(R.string.text_app_manager, R.drawable.btn_app, true),
            ToolkitBean(R.string.text_notification_clean, R.drawable.btn_news),
            ToolkitBean(R.string.text_battery_saver, R.drawable.btn_battery),
            ToolkitBean(R.string.text_video_cleaner, R.drawable.btn_video),
            ToolkitBean(R.string.text_net_speed, R.drawable.btn_world),
        )
        // 本地存储的开关决定是否显示 AR 入口
        val showArEntry = MmkvHolder.mmkv.decodeBool(StringDecoder.decode(-112294561417700L), false)
        // When the stored flag is true, the AR tile becomes index 8 and matches branch 8; when it
        // is false, that branch is never reached. The flag defaults to false if nothing is stored.
        if (showArEntry) {
            list += ToolkitBean(R.string.text_ar_distance, R.drawable.btn_ar)
        }

        // The click callback ignores its first argument and keeps only the position, which it
        // passes to onToolSelected inside the block given to showTrailDialog.
        val adapter = ToolkitAdapter(
            requireContext(), R.layout.toolkit_item_layout, BR.bean, list
        ) { _, position ->
            HomeActions.showTrailDialog(requireContext()) {
                onToolSelected(position)
            }
        }

        // With two columns, 8 tiles fill 4 rows; with the AR tile, 9 tiles give 5 rows and the
        // last row holds a single tile.
        binding.toolkitRv.layoutManager =
            GridLayoutManager(requireContext(), 2) // 设置RecyclerView  RecyclerView 使用 2 列的网格布局
        binding.toolkitRv.adapter = adapter //  设置Adapter
    }

    fun onToolSelected(position: Int) {

        val isVip = CommonApp.getInstance().getVipInfo().is_vip.get()
        val trialCount = CommonApp.getInstance().getVipInfo().trailCount.get()

        // 如果不是VIP并且试用次数为0，跳转到VIP页面
        if (!isVip && trialCount <= 0) {
            Toast.makeText(requireContext(), StringDecoder.decode(-112552259455460L), Toast.LENGTH_SHORT).show()
            startActivity(Intent(requireContext(), VipActivity::class.java))
            // Returning here skips the dispatch: isVip false with trialCount 0 stops here, while
            // trialCount 1 continues.
            return
        }
        // A position with no branch does nothing.
        when (position) {
            0 -> openJunkClean()
            1 -> openLargeFileCleaner()
            2 -> openPhotoCleaner()
            3 -> openAppManager()
            4 -> openNotificationCleaner()
            5 -> openBatterySaver()
            6 -> openVideoCleaner()
            7 -> openNetSpeed()
            8 -> openArMeasure()
        }
    }

    // 打开通知清理功能
    fun openNotificationCleaner() {

        // 如果已启用通知访问权限，启动 CleanActivity
        if (isNotificationAccessEnabled(requireContext())) {
            CleanActivity.start(requireContext(), StringDecoder.decode(-113243749190116L))
        } else {
            // 显示通知权限提示，并打开系统设置页面
            Toast.makeText(
                requireContext(),
                getString(
                    R.string.text_notification_access,
                    appName
                ),
                Toast.LENGTH_LONG
            ).show()
            openNotificationSettings()

        }
    }

    // 检查是否启用了通知访问权限
    fun isNotificationAccessEnabled(context: Context): Boolean {
        // Access counts as enabled only when this app's package is among the enabled notification
        // listener packages.
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
    }

    // 跳转到系统设置页面，请求通知访问权限
    fun openNotificationSettings() {
        // API 22 and above uses the first decoded action; older versions use the second.
        val intent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                Intent(StringDecoder.decode(-106870017722852L))
            } else {
                Intent(StringDecoder.decode(-106711103932900L))
            }
        startActivity(intent)
    }

    // 检查写入系统设置的权限
    fun openBatterySaver() {
        HomeActions.checkSystemWritePermission(requireContext())
    }

    // 打开AR测量
    fun openArMeasure() {
        // If the fragment has no activity, nothing happens and no screen opens.
        activity?.let {
            onNetworkSwitchFailed(it, {}) {
                startActivity(Intent(requireContext(), ARActivity::class.java))
            }
        }

    }

    fun openNetSpeed() = startActivity(Intent(requireContext(), NetSpeedActivity::class.java))

    // 打开应用管理器
    fun openAppManager() = ScanAppActivity.start(requireContext(), StringDecoder.decode(-112908741741028L))


    // 打开垃圾清理
    fun openJunkClean() {
        activity?.let {
            checkJunkTip(it, {}) {
                // Junk cleaning goes through checkJunkTip rather than checkTipText before starting
                // ScanJunkActivity.
                ScanJunkActivity.start(requireContext(), StringDecoder.decode(-107686061509092L))
            }
        }
    }

    // 打开大文件清理
    fun openLargeFileCleaner() {
        activity?.let {
            checkTipText(it, {}) {
                // The large file, video and photo cleaners all start ScanAppActivity through
                // checkTipText; only the decoded argument differs.
                ScanAppActivity.start(requireContext(), StringDecoder.decode(-113548691868132L))
            }
        }
    }

    // 视频清理
    fun openVideoCleaner() {
        activity?.let {
            checkTipText(it, {}) {
                ScanAppActivity.start(requireContext(), StringDecoder.decode(-113823569775076L))
            }
        }
    }

    // 照片清理
    fun openPhotoCleaner() {
        activity?.let {
            checkTipText(it, {}) {
                // This follows the same path as openLargeFileCleaner but passes its own decoded
                // argument.
                ScanAppActivity.start(requireContext(), StringDecoder.decode(-113948123826660L))
            }
        }
    }

}
