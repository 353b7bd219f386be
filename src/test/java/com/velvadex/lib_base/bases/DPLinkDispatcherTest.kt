package com.velvadex.lib_base.bases

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// MyApp stops at CommonApp.getCurrentProcessName (a hidden service name), so this runs behind it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DPLinkDispatcherTest {
    /**
     * Builds the dispatcher for a link and runs only create().
     */
    private fun open(link: String) = Robolectric.buildActivity(
        DPLinkDispatcher::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))
    ).create().get()

    @Test
    fun aLinkOpensItsTargetWithTheQueryAsExtrasOrAsAService() {
        // target names the class; every other query parameter is passed on as a string extra.
        val page = open("app://open?target=com.example.Page&id=7")
        val started = shadowOf(page).nextStartedActivity
        assertEquals("com.example.Page", started.component!!.className)
        assertEquals("7", started.getStringExtra("id"))
        assertTrue(page.isFinishing)

        // service=true starts the target as a service instead of an activity.
        val service = open("app://open?target=com.example.Sync&service=true")
        assertEquals("com.example.Sync", shadowOf(service).nextStartedService.component!!.className)
        // With no target, create() fails.
        assertTrue(runCatching { open("app://open?id=7") }.isFailure)
    }

    @Test
    fun anInterceptorRunsFirstAndTheTargetOpensOnlyWhenItAgrees() {
        // The interceptor is started for a result before the target.
        val controller = Robolectric.buildActivity(
            DPLinkDispatcher::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("app://open?target=com.example.Page&interceptor=com.example.Gate"))
        ).create()
        val shadow = shadowOf(controller.get())
        val gate = shadow.nextStartedActivityForResult
        assertEquals("com.example.Gate", gate.intent.component!!.className)
        // Cleared so the checks below see only what starts after the interceptor answers.
        shadow.clearNextStartedActivities()
        // The interceptor says no: nothing starts and the dispatcher finishes.
        shadow.receiveResult(gate.intent, Activity.RESULT_CANCELED, null)
        assertEquals(null, shadow.nextStartedActivity)
        assertTrue(controller.get().isFinishing)
        // Once the interceptor agrees, the target starts.
        shadow.receiveResult(gate.intent, Activity.RESULT_OK, null)
        assertEquals("com.example.Page", shadow.nextStartedActivity.component!!.className)
    }
}
