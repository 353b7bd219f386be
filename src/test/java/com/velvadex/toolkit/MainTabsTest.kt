package com.velvadex.toolkit

import android.app.Application
import app.network.http.util.PermissionHelper
import com.velvadex.common.fragment.MineFragment
import com.velvadex.common.fragment.ToolkitFragment
import com.velvadex.common.fragment.WifiFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// MyApp stops at CommonApp.getCurrentProcessName (a hidden service name), so this runs behind it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainTabsTest {
    @Test
    fun theWifiTabShowsOnlyWithTheAttributionFlag() {
        PermissionHelper.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        activity.initData()
        assertEquals(listOf(ToolkitFragment::class.java, MineFragment::class.java), activity.fragments.map { it.javaClass })
        assertEquals(listOf(R.drawable.ic_home_select, R.drawable.ic_mine_select), activity.selectedIcons)

        PermissionHelper.kv.encode("sp_attribution", true)
        activity.initData()
        assertEquals(listOf(ToolkitFragment::class.java, WifiFragment::class.java, MineFragment::class.java), activity.fragments.map { it.javaClass })
        assertEquals(listOf("首页", "WIFI", "我的"), activity.titles)
        assertEquals(listOf(R.drawable.ic_home_normal, R.drawable.ic_wifi_normal, R.drawable.ic_mine_normal), activity.unselectedIcons)
    }
}
