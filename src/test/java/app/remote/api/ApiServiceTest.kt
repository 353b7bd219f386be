package app.remote.api

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import app.base.net.api.ApiErrorResponse
import app.base.net.api.ApiResponse
import app.base.net.api.ApiSuccessResponse
import app.network.http.util.RetrofitProvider
import com.velvadex.common.bean.Network
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.http.GET

// MyApp stops at CommonApp.getCurrentProcessName (a hidden service name), so this runs behind it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiServiceTest {
    private val server = MockWebServer().apply { start() }

    @After
    fun stop() = server.shutdown()

    /**
     * Polls for up to ten seconds, idling the main looper on each pass because LiveData delivers
     * on the main thread. The final !! throws if no value ever arrived.
     */
    private fun <T> awaitValue(read: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (read() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return read()!!
    }

    @Test
    fun serviceCallsComeBackAsLiveDataOfApiResponse() {
        server.enqueue(MockResponse().setBody("""{"data":{"ip":"127.0.0.1","city":"Local"}}"""))
        server.enqueue(MockResponse().setResponseCode(500).setBody("server down"))
        val url = server.url("/").toString()
        val service = RetrofitProvider.getService<ApiService>(url)
        // Services are cached per base URL: the same URL gives back the same instance.
        assertSame(service, RetrofitProvider.getService<ApiService>(url))

        val ip = service.getIp()
        var seen: ApiResponse<Network>? = null
        ip.observeForever { seen = it }
        val success = awaitValue { seen } as ApiSuccessResponse
        assertEquals("127.0.0.1", success.data.data.ip)
        assertEquals("/ip", server.takeRequest().path)

        // observing again doesn't run the call a second time
        ip.observeForever { }
        // The second observer gets the held value with no new request, so the server still counts
        // one request.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, server.requestCount)

        var failed: ApiResponse<Network>? = null
        service.getIp().observeForever { failed = it }
        // A 500 reply becomes ApiErrorResponse with code -1 and the raw body as its message,
        // compared by value.
        assertEquals(ApiErrorResponse<Network>(-1, "server down"), awaitValue { failed })
    }

    private interface Plain {
        @GET("/plain")
        fun plain(): LiveData<String>
    }

    @Test
    fun aCallThatIsNotLiveDataOfApiResponseIsRejected() {
        val retrofit = RetrofitProvider.getRetrofit(server.url("/other/").toString(), RetrofitProvider.createOkHttpClient())
        // runCatching covers both create and the call, so the check holds wherever the adapter
        // rejects the LiveData<String> return type.
        val error = runCatching { retrofit.create(Plain::class.java).plain() }.exceptionOrNull()
        assertTrue(error.toString(), error is IllegalArgumentException)
    }
}
