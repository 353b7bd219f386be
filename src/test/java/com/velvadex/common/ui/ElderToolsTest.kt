package com.velvadex.common.ui

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.base.net.api.ApiSuccessResponse
import app.network.http.util.PermissionHelper
import app.network.http.util.RetrofitProvider
import app.remote.api.ApiService
import com.velvadex.common.R
import com.velvadex.common.bean.CalendarBean
import com.velvadex.common.databinding.ActivityAractivityBindingImpl
import com.velvadex.common.databinding.ActivityCalendarBindingImpl
import com.velvadex.common.databinding.ActivityGuideBindingImpl
import com.velvadex.common.fragment.BarFragment
import com.velvadex.common.fragment.MagnifierFragment
import com.velvadex.common.fragment.MyArFragment
import com.velvadex.common.view.MagnifierLayout
import com.velvadex.lib_base.bases.BaseActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import com.velvadex.toolkit.MainActivity
import com.velvadex.toolkit.myAppBehindTheStop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

// MyApp stops at CommonApp.getCurrentProcessName (a hidden service name), so this runs behind it.
// Native graphics: the magnifier's lens is checked on the pixels it draws.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ElderToolsTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun nextStarted(from: Activity) = shadowOf(from).nextStartedActivity

    private fun host(fragment: Fragment): FragmentActivity =
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get().also {
            it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }

    /** A data-binding screen stops in DataBindingUtil's mapper chain (its layout tags are hidden); past it the
     *  mapper makes the screen's binding on its content and BaseActivity hands it on to initView. */
    private fun <A : BaseActivity<*, *>> behindTheMapper(controller: ActivityController<A>, bind: (View) -> ViewDataBinding): A {
        runCatching { controller.create() }
        val activity = controller.get()
        activity.setContentView(activity.contentLayoutId)
        val binding = bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        binding.lifecycleOwner = activity
        @Suppress("UNCHECKED_CAST")
        (activity as BaseActivity<ViewDataBinding, *>).binding = binding
        activity.initView(null)
        return activity
    }

    @Test
    fun theGuideTurnsItsPagesAndHandsOnAtTheLast() {
        myAppBehindTheStop()
        val guide = behindTheMapper(Robolectric.buildActivity(GuideActivity::class.java)) { ActivityGuideBindingImpl(null, it) }
        val binding = guide.binding
        assertEquals(3, binding.vpGuide.adapter!!.itemCount)
        assertEquals(3, binding.indicator.childCount)
        binding.btNext.performClick()
        binding.btNext.performClick()
        assertEquals(2, binding.vpGuide.currentItem)
        assertEquals(2, guide.currentPosition)
        binding.btNext.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted(guide).component!!.className)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun theMagnifierTilesOpenTheirToolsAndTheTorchLooksForACamera() {
        val tools = MagnifierFragment()
        val screen = host(tools)
        tools.binding.calendarLl.performClick()
        assertEquals(CalendarActivity::class.java.name, nextStarted(screen).component!!.className)
        tools.binding.fontLl.performClick()
        assertEquals(FontSizeActivity::class.java.name, nextStarted(screen).component!!.className)
        // the camera tiles ask for a hidden permission name; past that, the system's answer opens each tool
        tools.onRequestPermissionsResult(0, arrayOf(CAMERA), intArrayOf(PERMISSION_GRANTED))
        val camera = nextStarted(screen)
        assertEquals(MagnifierCameraActivity::class.java.name, camera.component!!.className)
        tools.onRequestPermissionsResult(1, arrayOf(CAMERA), intArrayOf(PERMISSION_GRANTED))
        assertEquals(MagnifierPictureActivity::class.java.name, nextStarted(screen).component!!.className)
        tools.onRequestPermissionsResult(2, arrayOf(CAMERA), intArrayOf(PERMISSION_GRANTED))
        idle()
        tools.onRequestPermissionsResult(0, arrayOf(CAMERA), intArrayOf())  // an interrupted request has no answers
        assertNull(nextStarted(screen))

        // the camera magnifier starts and its toggles work with no camera bound
        val magnifier = Robolectric.buildActivity(MagnifierCameraActivity::class.java, camera).setup().get()
        idle()
        magnifier.binding.btLight.performClick()
        magnifier.binding.btCamera.performClick()
        magnifier.binding.sbScale.progress = 50
        idle()
        assertFalse(magnifier.isFinishing)
        // Robolectric has no camera: CameraX binds none, for the torch and the magnifier's two binds
        assertEquals(3, ShadowLog.getLogs().count { it.throwable?.message?.startsWith("No available camera") == true })
    }

    @Test
    fun theFontSizeChoicesWriteTheSystemSettingThatTheSliderAndTheScreenRead() {
        val font = Robolectric.buildActivity(FontSizeActivity::class.java).setup().get()
        assertEquals("100%", font.binding.tvTitle0.text.toString())
        for ((button, shown) in listOf(R.id.bt_use1 to "160%", R.id.bt_use3 to "120%", R.id.bt_use4 to "100%", R.id.bt_use2 to "140%")) {
            font.findViewById<View>(button)!!.performClick()
            assertEquals(shown, font.binding.tvTitle0.text.toString())
        }
        val bar = BarFragment()
        host(bar)
        assertEquals(40, bar.binding.seekBar.progress)
        bar.binding.seekBar.progress = 5
        shadowOf(bar.binding.seekBar).onSeekBarChangeListener.onStopTrackingTouch(bar.binding.seekBar)
        // 1.05 is stored as 1.0499999f: both screens round it
        assertEquals("105%", Robolectric.buildActivity(FontSizeActivity::class.java).setup().get().binding.tvTitle0.text.toString())
        assertEquals(5, BarFragment().also { host(it) }.binding.seekBar.progress)
    }

    @Test
    fun theCalendarAsksForTheDateAndBindsTheParsedAnswer() {
        PermissionHelper.init(app)
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"code":200,"msg":"ok","newslist":[{"lubarmonth":"March","lunarday":"8",
            "festival":"Qingming","lunar_festival":"Tomb-sweeping","taishen":"kitchen","shenwei":"north|south"}]}"""))
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var answer: CalendarBean? = null
        RetrofitProvider.getService<ApiService>(server.url("/").toString()).getLunarCalendar("2026-4-5")
            .observe(screen) { answer = (it as ApiSuccessResponse).data }
        val deadline = System.currentTimeMillis() + 10_000
        while (answer == null && System.currentTimeMillis() < deadline) { Thread.sleep(10); idle() }
        assertEquals("/lunar/index?date=2026-4-5&key=", server.takeRequest().path)
        server.shutdown()
        val binding = ActivityCalendarBindingImpl(null, View.inflate(screen, R.layout.activity_calendar, null))
        binding.newslist = answer!!.newslist[0]
        binding.executePendingBindings()
        assertEquals("March 8", binding.mboundView1.text.toString())
        assertEquals("kitchen", binding.mboundView7.text.toString())
    }

    @Test
    fun theLensMagnifiesThePictureByTheScaleBar() {
        val screen = Robolectric.buildActivity(MagnifierPictureActivity::class.java).setup().get()
        screen.binding.btnPicture.performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // a white picture with a black square at its centre, a tenth of its side
        val file = File(screen.cacheDir, "picture.png")
        val picture = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        picture.eraseColor(Color.WHITE)
        for (x in 180 until 220) for (y in 180 until 220) picture.setPixel(x, y, Color.BLACK)
        file.writeBytes(ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray())
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()

        val lens = screen.binding.magnifierLayout
        val side = minOf(lens.width, lens.height) / 400f * 40  // the square's side as the picture is shown
        fun shownAt(scaleProgress: Int): Int {
            screen.binding.sbScale.progress = scaleProgress
            val shot = Bitmap.createBitmap(lens.width, lens.height, Bitmap.Config.ARGB_8888)
            lens.draw(Canvas(shot))
            return shot.getPixel((lens.width / 2 + side * 0.75f).toInt(), lens.height / 2)
        }
        assertEquals(Color.WHITE, shownAt(0))   // 1x: beside the square
        assertEquals(Color.BLACK, shownAt(10))  // 2x: the square has grown under the lens
        assertEquals(Color.WHITE, shownAt(0))
        // the lens with nothing behind it yet
        MagnifierLayout(screen).apply { layout(0, 0, 400, 400) }.draw(Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun theArMeasureStartsItsArViewWhichFindsNoArDevice() {
        val controller = Robolectric.buildActivity(ARActivity::class.java)
        val measure = behindTheMapper(controller) { ActivityAractivityBindingImpl(null, it) }
        controller.start().resume()
        idle()
        val ar = measure.supportFragmentManager.findFragmentById(R.id.fragment_container_view)
        assertTrue(ar is MyArFragment)
        assertEquals(1, ShadowToast.shownToastCount())  // MyArFragment's (hidden) word for "no ARCore here"
        measure.binding.btnUndo.performClick()          // nothing measured yet: a (hidden) word says so
        assertEquals(2, ShadowToast.shownToastCount())
    }
}
