package app.device.encoding

import android.app.Activity
import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// MyApp stops at CommonApp.getCurrentProcessName (a hidden service name), so this runs behind it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlipayPayerTest {
    @Test
    fun anUnpaidAnswerIsReportedAsNotPaid() {
        // the served SDK answers here without a payment (resultStatus 5000, no result)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val answers = mutableListOf<Boolean>()
        // The answer arrives asynchronously. The loop sleeps and drains the main looper until an
        // answer comes or 20 s pass.
        AlipayPayer.pay("", activity) { answers += it }
        val deadline = System.currentTimeMillis() + 20_000
        while (answers.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Exactly one answer, and it is false.
        assertEquals(listOf(false), answers)
    }
}
