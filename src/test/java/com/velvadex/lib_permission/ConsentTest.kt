package com.velvadex.lib_permission

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Application
import android.widget.ListView
import android.widget.TextView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toolbox.base.permission.PermissionManager

// MyApp stops at CommonApp.getCurrentProcessName (a hidden service name), so this runs behind it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * What the result callback reported as still missing; null until it runs.
     */
    private var result: List<String>? = null
    private var refused = false

    @Before
    fun setUp() {
        // the granted permission comes first, so the request covers only part of the list
        PermissionManager.setup(listOf("Camera", "Storage"), listOf(CAMERA, READ_EXTERNAL_STORAGE), "https://terms.test/", "https://privacy.test/", true)
        shadowOf(app).grantPermissions(CAMERA)
    }

    /**
     * The first lambda runs if the user refuses; the second gets the permissions still missing.
     */
    private fun request() = PermissionManager.requestPermissions(app, false, true, { refused = true }) { missing, _ -> result = missing.toList() }

    private fun consentScreen(): PermissionActivity {
        request()
        // Consent has not been given yet, so the request opens the consent screen.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PermissionActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(PermissionActivity::class.java, intent).setup().get()
    }

    @Test
    fun agreeingAsksForTheMissingPermissionsAndIsRemembered() {
        val activity = consentScreen()
        // Only the missing permission is listed, numbered from 1.
        assertEquals("1.Storage", activity.findViewById<ListView>(R.id.lib_permission_dialog_listview).adapter.getItem(0))
        activity.findViewById<TextView>(R.id.lib_permission_dialog_agree_button).performClick()
        // Agreeing asks the system only for what is not yet granted.
        assertArrayEquals(arrayOf(READ_EXTERNAL_STORAGE), shadowOf(activity).lastRequestedPermission.requestedPermissions)

        // -1 is PERMISSION_DENIED: the result reports the permission still missing and closes the
        // screen.
        activity.onRequestPermissionsResult(2457, arrayOf(READ_EXTERNAL_STORAGE), intArrayOf(-1))
        assertEquals(listOf(READ_EXTERNAL_STORAGE), result)
        assertTrue(activity.isFinishing)

        // once agreed, a later request answers at once with what is still missing
        result = null
        request()
        assertEquals(listOf(READ_EXTERNAL_STORAGE), result)
    }

    @Test
    fun closingTheDialogRefuses() {
        val activity = consentScreen()
        // Closing calls the refusal callback and never the result callback.
        activity.findViewById<android.view.View>(R.id.lib_permission_close).performClick()
        assertTrue(refused)
        assertNull(result)
    }
}
