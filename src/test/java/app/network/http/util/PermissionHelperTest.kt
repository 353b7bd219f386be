package app.network.http.util

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// MyApp stops at CommonApp.getCurrentProcessName (a hidden service name), so this runs behind it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionHelperTest {
    @Test
    fun valuesComeBackAsTheTypeTheyWerePutAndDefaultsWhenAbsent() {
        PermissionHelper.init(RuntimeEnvironment.getApplication())
        assertEquals(3, PermissionHelper.get<Int>("trail", 3))
        PermissionHelper.put("trail", 1)
        PermissionHelper.put("token", "abc")
        PermissionHelper.put("agreed", true)
        assertEquals(1, PermissionHelper.get<Int>("trail", 3))
        assertEquals("abc", PermissionHelper.get("token", ""))
        assertTrue(PermissionHelper.get("agreed", false))
        assertEquals("abc", PermissionHelper.mmkv.decodeString("token", null))
        assertTrue(runCatching { PermissionHelper.put("list", listOf(1)) }.isFailure)

        PermissionHelper.kv.clearAll()
        assertFalse(PermissionHelper.get("agreed", false))
    }
}
