package com.velvadex.lib_base

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import com.velvadex.lib_base.common.CommonWebActivity
import com.velvadex.lib_base.component.JumpBroadActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

// MyApp stops at CommonApp.getCurrentProcessName (a hidden service name), so this runs behind it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibBaseTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun webActivityOpensTheGivenPageAndHandsOtherSchemesToTheSystem() {
        // The page to open is passed in the "common_web_url" extra.
        val intent = Intent(app, CommonWebActivity::class.java).putExtra("common_web_url", "https://example.org/privacy")
        val activity = Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup().get()
        val web = activity.binding.webView
        assertEquals("https://example.org/privacy", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)

        // true means the WebView loads http(s) links itself, in place.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(web, "https://example.org/terms"))
        assertEquals("https://example.org/terms", shadowOf(web).lastLoadedUrl)
        // Other schemes leave the WebView as an ACTION_VIEW intent for the system.
        web.webViewClient.shouldOverrideUrlLoading(web, "tel:4000000000")
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("tel:4000000000", view.dataString)
    }

    @Test
    fun trampolineStartsAnOwnTargetOnceWithinFiveSeconds() {
        // recentlyLaunched outlives each test, so it is cleared before any jump is counted.
        JumpBroadActivity.recentlyLaunched.clear()
        // The URI-grant flag is added to check that the trampoline drops it.
        val target = Intent(app, CommonWebActivity::class.java).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        fun jump(real: Intent) = Robolectric.buildActivity(JumpBroadActivity::class.java,
            Intent(app, JumpBroadActivity::class.java).putExtra("real_intent", real)).create()
        val shadowApp = shadowOf(app)

        jump(target)
        val started = shadowApp.nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, started.component!!.className)
        // All three flags must be set on the forwarded intent.
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        assertEquals(flags, started.flags and flags)
        assertEquals(0, started.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // The same target within five seconds is dropped.
        jump(target)
        assertNull(shadowApp.nextStartedActivity)
        // After five seconds of looper time the same target may start again.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS)
        jump(target)
        assertEquals(CommonWebActivity::class.java.name, shadowApp.nextStartedActivity.component!!.className)

        // A component outside this app is never started.
        jump(Intent().setComponent(ComponentName("other.app", "other.app.Main")))
        assertNull(shadowApp.nextStartedActivity)
    }
}
