package com.velvadex.common.ui

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Application
import app.network.http.util.PermissionHelper
import com.velvadex.common.bean.AppConfigBean
import com.velvadex.common.bean.SP_TRAIL_COUNT
import com.velvadex.toolkit.myAppBehindTheStop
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

// MyApp's onCreate stops at CommonApp.getCurrentProcessName (a hidden service name): the real MyApp runs behind it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashTest {
    @Test
    fun afterConsentTheStartUpCallsStopAtTheHiddenBaseUrlAndTheConfigAnswerSetsTheTrials() {
        // The same ObservableInt the splash screen writes to.
        val trials = myAppBehindTheStop().getVipInfo().trailCount
        // Storage is already granted, so the splash screen does not stop to ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE)
        val controller = Robolectric.buildActivity(SplashActivity::class.java)
        // consent given, SDKs set up, then the app config's service asks Retrofit for the hidden (empty) base URL
        assertTrue(runCatching { controller.create() }.exceptionOrNull() is IllegalArgumentException)
        // The screen stopped before it could start anything.
        assertNull(shadowOf(controller.get()).nextStartedActivity)

        trials.set(3)
        // Trials allowed: the count stays as it was.
        SplashActivity.saveAppConfig(AppConfigBean(AppConfigBean.Body(free_trial_allowed = true, has_attribution = true), 0, "ok"))
        assertEquals(3, trials.get())
        // A non-zero code is ignored, even when it says no trials.
        SplashActivity.saveAppConfig(AppConfigBean(AppConfigBean.Body(free_trial_allowed = false, has_attribution = false), 1, "error"))
        assertEquals(3, trials.get())
        // Code 0 with trials refused sets the count to zero.
        SplashActivity.saveAppConfig(AppConfigBean(AppConfigBean.Body(free_trial_allowed = false, has_attribution = false), 0, "ok"))
        assertEquals(0, trials.get())
        // The zero is also stored; the default 3 would show if nothing had been written.
        assertEquals(0, PermissionHelper.get(SP_TRAIL_COUNT, 3) as Int)
    }
}
