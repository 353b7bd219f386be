/*
 * Chooses the bottom tabs for the toolkit's main screen: initData reads the saved sp_attribution
 * flag and fills four index-aligned lists (fragments, titles, unselected icons, selected icons),
 * one entry per tab.
 */
package com.velvadex.toolkit

import app.network.http.util.PermissionHelper
import androidx.fragment.app.Fragment
import com.velvadex.common.databinding.ActivityMainBinding
import com.velvadex.common.fragment.MineFragment
import com.velvadex.common.fragment.ToolkitFragment
import com.velvadex.common.fragment.WifiFragment
import com.velvadex.common.ui.CommonMainActivity
import com.velvadex.lib_base.bases.BaseViewModel

class MainActivity : CommonMainActivity<ActivityMainBinding, BaseViewModel>() {

    override fun initData() {
        // 读取保存的 sp_attribution 状态（控制是否显示 WIFI 页）
        val hasAttribution = PermissionHelper.kv.decodeBool("sp_attribution", false)

        // A missing key decodes as false, so the two-tab layout is used until the flag is saved as
        // true.
        if (hasAttribution) {
            // Three tabs in home, WIFI, mine order; each list below must keep this length and
            // order, since position i in every list describes the same tab.
            fragments = listOf<Fragment>(
                ToolkitFragment(),
                WifiFragment(),
                MineFragment.newInstance(MineFragment.APP_TYPE.toolkit_app)
            )
            titles = listOf("首页", "WIFI", "我的")

            unselectedIcons = listOf<Int>(
                R.drawable.ic_home_normal,
                R.drawable.ic_wifi_normal,
                R.drawable.ic_mine_normal
            )
            selectedIcons = listOf<Int>(
                R.drawable.ic_home_select,
                R.drawable.ic_wifi_select,
                R.drawable.ic_mine_select
            )
        } else {
            // The same layout without the WIFI entry, dropped from every list so home and mine
            // still line up at positions 0 and 1.
            fragments = listOf<Fragment>(
                ToolkitFragment(),
                MineFragment.newInstance(MineFragment.APP_TYPE.toolkit_app)
            )
            titles = listOf("首页", "我的")

            unselectedIcons = listOf<Int>(
                R.drawable.ic_home_normal,
                R.drawable.ic_mine_normal
            )
            selectedIcons = listOf<Int>(
                R.drawable.ic_home_select,
                R.drawable.ic_mine_select
            )
        }
    }
}
