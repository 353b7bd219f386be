package app.sceneform.home

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.app.Application
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.activity.ComponentActivity
import app.permission.requestPermissionOrRun
import app.permission.requestPermissions
import app.permission.requestPermissionsSilently
import app.ui.rationale.RationaleMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// MyApp stops at CommonApp.getCurrentProcessName (a hidden service name), so this runs behind it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestThrottleTest {
    /**
     * setup() takes the activity to resumed, so it can ask for permissions and receive their
     * results.
     */
    private fun newActivity() = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val activity = newActivity()
    /**
     * The last answer: the permissions granted, and whether all of them were.
     */
    private var answer: Pair<List<String>, Boolean>? = null

    // (an activity holds one open system request at a time, so each asking activity answers once)
    private fun ask(vararg permissions: String, activity: ComponentActivity = this.activity) = RequestThrottle.create(activity).apply {
        reset()
        setPermissions(arrayOf(*permissions))
        setRationale(RationaleMessage("why"))
        request { granted, all -> answer = granted to all }
    }

    @Test
    fun grantedPermissionsAnswerAtOnceAndOthersGoToTheSystemWithTheRationale() {
        shadowOf(activity.application).grantPermissions(CAMERA)
        // An already granted permission is answered at once, with no system request made.
        ask(CAMERA)
        assertEquals(listOf(CAMERA) to true, answer)
        assertNull(shadowOf(activity).lastRequestedPermission)

        answer = null
        // Only the missing permission goes to the system, after the rationale is shown as a toast.
        // The answer lists only what was granted, and all is false after the denial.
        ask(CAMERA, RECORD_AUDIO)
        assertEquals("why", ShadowToast.getTextOfLatestToast())
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(RECORD_AUDIO), asked.requestedPermissions.toList())
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PERMISSION_DENIED))
        assertEquals(listOf(CAMERA) to false, answer)
    }

    @Test
    fun theUsersGrantAnswersAllGrantedAndACancelledRequestNothing() {
        ask(CAMERA)
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PERMISSION_GRANTED))
        assertEquals(listOf(CAMERA) to true, answer)

        answer = null
        val other = newActivity()
        ask(CAMERA, activity = other)
        val late = shadowOf(other).lastRequestedPermission
        // After cancel, a late system result on that activity gives no answer.
        RequestThrottle.cancel(other)
        other.onRequestPermissionsResult(late.requestCode, late.requestedPermissions, intArrayOf(PERMISSION_GRANTED))
        assertNull(answer)
    }

    @Test
    fun theProgramsRequestsRunAtOnceOnTheirEmptiedListsAndARefusalIsReported() {
        var ran = 0
        // With nothing left to ask, both run their action at once and make no system request.
        activity.requestPermissionOrRun { ran++ }
        requestPermissionsSilently(activity, {}) { ran++ }
        assertEquals(2, ran)
        assertNull(shadowOf(activity).lastRequestedPermission)

        var denied = 0
        // A refusal calls onDenied and not the action, so ran stays at 2.
        requestPermissions(activity, arrayOf(CAMERA), isCenter = true, onDenied = { denied++ }) { ran++ }
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PERMISSION_DENIED))
        assertEquals(1 to 2, denied to ran)
    }
}
