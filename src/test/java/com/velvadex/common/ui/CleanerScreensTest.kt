package com.velvadex.common.ui

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.text.format.Formatter
import android.view.View
import app.clean.scan.CleanManager
import app.clean.scan.SelectableJunk
import com.airbnb.lottie.LottieAnimationView
import app.network.http.util.ActivityStack
import com.velvadex.common.R
import com.velvadex.common.adapter.AppAdapter
import com.velvadex.common.bean.VipInfo
import com.velvadex.common.databinding.RvItemAppLayoutBindingImpl
import com.velvadex.toolkit.idleUntil
import com.velvadex.toolkit.myAppBehindTheStop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowView

import java.io.File
import java.time.Duration

// MyApp stops at CommonApp.getCurrentProcessName (a hidden service name), so this runs behind it.
// Every type code, extra key and animation name of these screens is hidden (empty), so each
// screen takes its first branch; Lottie throws on the empty animation name in initView, so the
// shadow below lets the screens run on behind that stop.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [CleanerScreensTest.NoAnimation::class],
    instrumentedPackages = ["com.airbnb.lottie"])
class CleanerScreensTest {
    @Implements(LottieAnimationView::class)
    class NoAnimation : ShadowView() {
        @Implementation
        fun setAnimation(assetName: String) = Unit
    }

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ActivityStack.register(app)
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        ShadowEnvironment.addExternalDir("sdcard")
    }

    @Test
    fun junkScreenShowsTheCategoriesAndTotalsTheSelection() {
        val root = Environment.getExternalStorageDirectory()
        File(root, "docs").mkdirs()
        File(root, "docs/app.log").writeBytes(ByteArray(300))
        File(root, "docs/x.tmp").writeBytes(ByteArray(200))

        val activity = Robolectric.buildActivity(ScanJunkActivity::class.java).create().get()
        val b = activity.binding
        idleUntil { b.listGroup.visibility == View.VISIBLE }

        val adapter = b.junkList.expandableListAdapter
        assertEquals(9, adapter.groupCount)
        assertEquals(1, adapter.getChildrenCount(4))
        assertEquals(Formatter.formatFileSize(activity, 500), b.titleText.text.toString())
        adapter.getChildView(4, 0, false, null, b.junkList).performClick()
        assertEquals(false, CleanManager.logJunk[0].isChecked)
        assertEquals(Formatter.formatFileSize(activity, 200), b.titleText.text.toString())

        b.cleanButton.performClick()
        assertEquals(CleanActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun appScreenScansAndShowsItsList() {
        CleanManager.largeFiles.add(SelectableJunk("big.bin", 20L shl 20, "/sdcard/big.bin"))  // an earlier large-file scan's find
        val intent = Intent(app, ScanAppActivity::class.java).putExtra("", "")
        val activity = Robolectric.buildActivity(ScanAppActivity::class.java, intent).create().get()
        val b = activity.binding
        idleUntil { b.listGroup.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.text_battery_saver), b.toolbar.title)
        assertTrue(CleanManager.appItems.any { it.path == app.packageName })
        b.cleanButton.performClick()
        assertEquals(null, shadowOf(app).nextStartedActivity)
        // the type codes are hidden and equal, so the list is the callback's first branch: the large files, not the apps
        val rows = b.resultList.adapter as AppAdapter
        assertEquals(listOf("big.bin"), rows.items.map { it.name })
        // choosing a row (its layout bound as the mapper would) counts it, and the button then opens the clean screen
        rows.itemClickListener!!(RvItemAppLayoutBindingImpl(null, View.inflate(activity, R.layout.rv_item_app_layout, null)), 0)
        assertEquals("1", b.titleText.text.toString())
        b.cleanButton.performClick()
        assertEquals(CleanActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun theCompleteScreenUsesUpOneTrialAndKeepsTheCount() {
        val vip = myAppBehindTheStop().getVipInfo()
        vip.is_vip.set(false)
        vip.trailCount.set(2)
        Robolectric.buildActivity(CompleteActivity::class.java).setup()
        assertEquals(1, vip.trailCount.get())
        assertEquals(1, VipInfo().trailCount.get())  // as the next start reads it
    }

    @Test
    fun checkScreenRunsEachStepThenOpensTheCompleteScreen() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val intent = Intent(app, CheckActivity::class.java).putExtra("", "")
        val activity = Robolectric.buildActivity(CheckActivity::class.java, intent).create().start().resume().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        assertEquals(4, activity.checkItems.size)
        assertTrue(activity.checkItems.all { it.complete.get() })
        assertEquals(true, BluetoothAdapter.getDefaultAdapter().isEnabled)  // only the battery saver turns Bluetooth off
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertEquals(CompleteActivity::class.java.name, started.last().component?.className)
        assertTrue(activity.isFinishing)
    }
}
