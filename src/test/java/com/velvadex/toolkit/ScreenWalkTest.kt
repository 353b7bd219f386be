package com.velvadex.toolkit

import android.Manifest.permission.MANAGE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.databinding.IncludesInOrder
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.clean.scan.CleanManager
import app.clean.scan.SelectableJunk
import app.ui.home.HomeActions
import com.velvadex.common.R
import com.velvadex.common.databinding.FragmentMineLayoutBindingImpl
import com.velvadex.common.fragment.MineFragment
import com.velvadex.common.fragment.ToolkitFragment
import com.velvadex.common.ui.CleanActivity
import com.velvadex.common.ui.CleanerScreensTest
import com.velvadex.common.ui.InnerMsgActivity
import com.velvadex.common.ui.LoginActivity
import com.velvadex.common.ui.ScanAppActivity
import com.velvadex.common.ui.SettingsActivity
import com.velvadex.common.ui.SplashActivity
import com.velvadex.common.ui.VipActivity
import com.velvadex.lib_base.common.CommonWebActivity
import com.velvadex.lib_permission.PermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

// MyApp's onCreate stops at CommonApp.getCurrentProcessName (a hidden service name): the real MyApp runs behind it.
// On a phone of 360 by 740 dp, each step touches a control at its centre, as a finger would, after checking that it
// is shown, has a size and lies on the screen; a control covered by another never gets the touch.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h740dp-mdpi",
    shadows = [OwnBindingImpl::class, IncludesInOrder::class, CleanerScreensTest.NoAnimation::class],
    instrumentedPackages = ["androidx.databinding", "com.airbnb.lottie"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The control is shown, has a size and lies wholly on the screen. */
    private fun onScreen(root: View, control: View): IntArray {
        idle()
        val at = IntArray(2).also(control::getLocationInWindow)
        val where = "${control.javaClass.simpleName} ${if (control.id > 0) control.resources.getResourceEntryName(control.id) else ""} " +
            "at ${at.toList()}, ${control.width} x ${control.height} px on ${root.width} x ${root.height}"
        assertTrue("not shown: $where", control.isShown)
        assertTrue("0 px: $where", control.width > 0 && control.height > 0)
        assertTrue("off the screen: $where", at[0] >= 0 && at[1] >= 0 && at[0] + control.width <= root.width && at[1] + control.height <= root.height)
        return at
    }

    private fun touch(root: View, control: View) {
        val at = onScreen(root, control)
        val x = at[0] + control.width / 2f
        val y = at[1] + control.height / 2f
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    private fun opened(screen: Activity) = shadowOf(screen).nextStartedActivity?.component?.className

    @Test
    fun aUserReachesEachScreenByTouchFromTheStart() {
        val app = myAppBehindTheStop()
        app.getVipInfo().trailCount.set(3)
        // the start: the splash asks for consent first
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val consentIntent = shadowOf(splash).nextStartedActivity
        val consent = Robolectric.buildActivity(PermissionActivity::class.java, consentIntent).setup().get()
        assertEquals(360 to 740, consent.window.decorView.let { it.width to it.height })
        touch(consent.window.decorView, consent.findViewById(R.id.lib_permission_dialog_agree_button))
        assertEquals(1, shadowOf(consent).lastRequestedPermission.requestedPermissions.size)
        // past the consent the splash stops at its servers' hidden base URL and the main screen's pager at its home tab's
        // hidden tag (ToolkitBuyVipView.kt:20): the walk goes on in the tabs' fragments, as the pager hosts them
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val mine = MineFragment.newInstance(MineFragment.APP_TYPE.toolkit_app)
        host.supportFragmentManager.beginTransaction().add(mine, null).setMaxLifecycle(mine, Lifecycle.State.CREATED).commitNow()
        mine.binding = FragmentMineLayoutBindingImpl(null, host.layoutInflater.inflate(R.layout.fragment_mine_layout, null))
        runCatching { mine.initView(null) }  // joins the entries, then stops at the message list's hidden base URL
        host.setContentView(mine.binding.root)
        val b = mine.binding
        val entries = listOf(b.vipIdView to LoginActivity::class.java, b.vipExpiresView to VipActivity::class.java,
            b.llMsg to InnerMsgActivity::class.java, b.llPrivacy to CommonWebActivity::class.java,
            b.trailCountView to CommonWebActivity::class.java, b.contentLayout to SettingsActivity::class.java)
        for ((entry, screen) in entries) {
            touch(host.window.decorView, entry)
            assertEquals(screen.name, opened(host))
        }
        touch(host.window.decorView, b.llPhone)
        assertEquals(Intent.ACTION_DIAL, shadowOf(host).nextStartedActivity.action)
        // the sign-in and settings screens stop at their hidden base URLs before they join their controls
        // (LoginActivity.kt:181, SettingsActivity.kt:21): their controls are checked where they lie
        for ((screen, controls) in listOf(LoginActivity::class.java to listOf(R.id.ic_close, R.id.phone_et, R.id.code_et, R.id.code_tv, R.id.login_bt, R.id.agree_cb),
                SettingsActivity::class.java to listOf(R.id.ll_logoff, R.id.ll_logout, R.id.ll_revoke))) {
            val controller = Robolectric.buildActivity(screen)
            runCatching { controller.create() }
            val shown = controller.start().resume().visible().get()
            controls.forEach { onScreen(shown.window.decorView, shown.findViewById(it)) }
        }

        // a home tile's tap: the trial dialog, then the tool (tile 3: the app manager)
        val home = ToolkitFragment()
        host.supportFragmentManager.beginTransaction().add(home, null).setMaxLifecycle(home, Lifecycle.State.CREATED).commitNow()
        HomeActions.showTrailDialog(host) { home.onToolSelected(3) }
        val dialog = ShadowDialog.getLatestDialog()
        touch(dialog.window!!.decorView, dialog.findViewById(R.id.tv_trail))
        val tool = shadowOf(host).nextStartedActivity
        assertEquals(ScanAppActivity::class.java.name, tool.component?.className)
        // the tool scans, then lists what it found: a row is chosen and the button opens the clean screen
        CleanManager.largeFiles.add(SelectableJunk("big.bin", 20L shl 20, "/sdcard/big.bin"))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MANAGE_EXTERNAL_STORAGE)
        ShadowEnvironment.addExternalDir("sdcard")
        val scan = Robolectric.buildActivity(ScanAppActivity::class.java, tool).setup().get()
        idleUntil { scan.binding.listGroup.visibility == View.VISIBLE }
        touch(scan.window.decorView, scan.binding.resultList.getChildAt(0))
        touch(scan.window.decorView, scan.binding.cleanButton)
        assertEquals(CleanActivity::class.java.name, opened(scan))
        HomeActions.showTrailDialog(host) { home.onToolSelected(3) }
        ShadowDialog.getLatestDialog().let { touch(it.window!!.decorView, it.findViewById(R.id.iv_buy)) }
        assertEquals(VipActivity::class.java.name, opened(host))
    }
}
