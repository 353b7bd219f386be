package com.velvadex.toolkit

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.network.http.util.PermissionHelper
import app.ui.home.HomeActions
import com.velvadex.common.bean.AppConfigBean
import com.velvadex.common.databinding.FragmentMineLayoutBindingImpl
import com.velvadex.common.fragment.MineFragment
import com.velvadex.common.fragment.ToolkitFragment
import com.velvadex.common.fragment.WifiFragment
import com.velvadex.common.ui.InnerMsgActivity
import com.velvadex.common.ui.LoginActivity
import com.velvadex.common.ui.NetSpeedActivity
import com.velvadex.common.ui.SettingsActivity
import com.velvadex.common.ui.SplashActivity
import com.velvadex.common.ui.VipActivity
import com.velvadex.lib_base.common.CommonWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

// MyApp's onCreate stops at CommonApp.getCurrentProcessName (a hidden service name): the real MyApp runs behind it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainTabsTest {
    /**
     * Each call takes the next started intent off the queue, so a read right after a click sees
     * that click's start, not an earlier one.
     */
    private fun started(screen: FragmentActivity) = shadowOf(screen).nextStartedActivity

    /** A tab's fragment on its host, created without its view. */
    private fun <F : Fragment> hosted(fragment: F): FragmentActivity =
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get().also {
            // Added without a container and capped at CREATED, the fragment has a host to start
            // screens from but never builds its view. commitNow attaches it before this returns.
            it.supportFragmentManager.beginTransaction().add(fragment, null).setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow()
        }

    @Test
    fun theWifiTabShowsOnlyWithTheAttributionFlag() {
        // PermissionHelper backs the key-value store, which must be set up before initData or
        // saveAppConfig touch it.
        PermissionHelper.init(RuntimeEnvironment.getApplication())
        // Only built, not created: initData is called by hand so the tab lists can be checked
        // twice on one activity.
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        activity.initData()
        assertEquals(listOf(ToolkitFragment::class.java, MineFragment::class.java), activity.fragments.map { it.javaClass })
        assertEquals(listOf(R.drawable.ic_home_select, R.drawable.ic_mine_select), activity.selectedIcons)

        // With has_attribution saved, the next initData puts the WIFI tab in the middle. The
        // three-item lists show the lists are rebuilt, not appended to.
        SplashActivity.saveAppConfig(AppConfigBean(AppConfigBean.Body(free_trial_allowed = true, has_attribution = true), 0, "ok"))
        activity.initData()
        assertEquals(listOf(ToolkitFragment::class.java, WifiFragment::class.java, MineFragment::class.java), activity.fragments.map { it.javaClass })
        assertEquals(listOf("首页", "WIFI", "我的"), activity.titles)
        assertEquals(listOf(R.drawable.ic_home_normal, R.drawable.ic_wifi_normal, R.drawable.ic_mine_normal), activity.unselectedIcons)
    }

    @Test
    fun theMainScreenSendsAUserWhoIsNotVipToTheVipPageAndASecondBackWithinASecondLeaves() {
        // A user who is not VIP makes MainActivity's create start VipActivity at once.
        myAppBehindTheStop().getVipInfo().is_vip.set(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).create().get()
        assertEquals(VipActivity::class.java.name, started(main).component!!.className)

        Thread.sleep(1100)  // the screen times back presses by the wall clock
        main.onBackPressed()
        // The first press only arms the exit; a second press within a second finishes the screen.
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aHomeTileOpensItsToolWhileTrialsLastThenTheVipPage() {
        val vip = myAppBehindTheStop().getVipInfo()
        vip.is_vip.set(false)
        // With one trial left, the dialog's trial button opens the tool.
        vip.trailCount.set(1)
        val home = ToolkitFragment()
        val screen = hosted(home)
        // fragment_toolkit's buy-VIP view stops at its hidden tag (ToolkitBuyVipView.kt:20); behind it, a tile's
        // tap is the trial dialog around onToolSelected, as the grid's adapter joins them (tile 7: speed test)
        val tapSpeedTile = { HomeActions.showTrailDialog(screen) { home.onToolSelected(7) } }
        tapSpeedTile()
        // Clicking tv_trail runs the wrapped onToolSelected, which opens the speed test.
        ShadowDialog.getLatestDialog().findViewById<View>(com.velvadex.common.R.id.tv_trail).performClick()
        assertEquals(NetSpeedActivity::class.java.name, started(screen).component!!.className)

        // With no trials left, the dialog path and a direct onToolSelected both lead to
        // VipActivity. The gate is not in the dialog alone.
        vip.trailCount.set(0)
        tapSpeedTile()
        assertEquals(VipActivity::class.java.name, started(screen).component!!.className)
        home.onToolSelected(7)
        assertEquals(VipActivity::class.java.name, started(screen).component!!.className)
    }

    @Test
    fun eachMineEntryOpensItsScreen() {
        // Called only so a CommonApp instance exists before MineFragment runs.
        myAppBehindTheStop()
        val mine = MineFragment()
        val screen = hosted(mine)
        // its data-binding layout stops at the mapper's hidden tags: the binding is made from the layout's own Impl
        mine.binding = FragmentMineLayoutBindingImpl(null, screen.layoutInflater.inflate(com.velvadex.common.R.layout.fragment_mine_layout, null))
        // initView joins the entries, then stops at the message list's hidden base URL (MineFragment.kt:34)
        assertTrue(runCatching { mine.initView(null) }.exceptionOrNull() is IllegalArgumentException)
        // initView failed only after joining the entries, so their click listeners are already
        // set.
        val b = mine.binding
        // Each click's started screen is read at once, which pairs the views one to one with the
        // list below. Privacy and the trial count both open CommonWebActivity.
        val opened = listOf(b.vipIdView, b.vipExpiresView, b.llMsg, b.llPrivacy, b.trailCountView, b.contentLayout)
            .map { it.performClick(); started(screen).component!!.className }
        assertEquals(listOf(LoginActivity::class.java, VipActivity::class.java, InnerMsgActivity::class.java, CommonWebActivity::class.java,
            CommonWebActivity::class.java, SettingsActivity::class.java).map { it.name }, opened)
        // The phone entry starts a dial intent, so it is checked by its action rather than by a
        // component.
        b.llPhone.performClick()
        assertEquals(Intent.ACTION_DIAL, started(screen).action)
    }
}
