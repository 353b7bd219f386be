package app.remote.api

import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import okio.BufferedSink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.InetAddress
import java.util.concurrent.TimeUnit

// FileTransfer's base URL is hidden (FileTransfer.kt:31), so upload()/download() stop in Retrofit.Builder.baseUrl;
// these run the progress-counting client and body that lie behind that stop.
class FileTransferTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    @After
    fun stop() = server.shutdown()

    private fun inner(name: String) = Class.forName("app.remote.api.FileTransfer\$$name")

    @Test
    fun speedTestDownloadCountsTheBytesReadAndLeavesSuccessToTheResponse() {
        val size = 64 * 1024
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(size))).throttleBody(16 * 1024L, 400, TimeUnit.MILLISECONDS))
        val progress = mutableListOf<Pair<Int, Long>>()
        var succeeded = 0
        val callback = object : FileTransfer.UploadCallback {
            override fun onProgress(percentage: Int, bytes: Long, total: Long, formatted: String) {
                assertEquals(size.toLong(), total)
                progress += percentage to bytes
            }
            override fun onFailure() = throw AssertionError()
            override fun onSuccess(body: ResponseBody) { succeeded++ }
        }
        val factory = inner("ClientFactory")
        val client = factory.getMethod("createClient", FileTransfer.UploadCallback::class.java)
            .invoke(factory.getField("INSTANCE").get(null), callback) as OkHttpClient

        val body = client.newCall(Request.Builder().url(server.url("/download?size=$size")).build()).execute().body()!!
        assertEquals(size.toLong(), body.bytes().size.toLong())
        assertEquals(0, succeeded)  // reading to the end reports nothing: upload() reports success with Retrofit's response
        // at most one report a second, each with the running count and its percentage
        assertTrue(progress.size in 1..2)
        progress.forEach { (pct, bytes) -> assertEquals((bytes * 100 / size).toInt(), pct) }
    }

    @Test
    fun speedTestUploadReportsBytesWrittenAtMostOnceASecond() {
        val size = 4 * 8192L
        val slowPart = object : RequestBody() {
            override fun contentType() = MediaType.get("application/octet-stream")
            override fun contentLength() = size
            override fun writeTo(sink: BufferedSink) = repeat(4) {
                Thread.sleep(400)
                sink.write(ByteArray(8192))
            }
        }
        val written = mutableListOf<Long>()
        val callback = object : FileTransfer.DownloadCallback {
            override fun onProgress(current: Long, total: Long, speed: String) {
                assertEquals(size, total)
                written += current
            }
            override fun onFailure() = throw AssertionError()
            override fun onSuccess(speed: String) = throw AssertionError()
        }
        val ctor = inner("ProgressBody").getDeclaredConstructor(RequestBody::class.java, FileTransfer.DownloadCallback::class.java)
        ctor.isAccessible = true
        val body = ctor.newInstance(slowPart, callback) as RequestBody
        server.enqueue(MockResponse())
        OkHttpClient().newCall(Request.Builder().url(server.url("/upload?size=$size")).post(body).build()).execute().close()

        assertEquals(size, server.takeRequest().bodySize)
        // four writes 0.4 s apart: reported once or twice, never per write
        assertTrue(written.size in 1..2)
        written.forEach { assertTrue(it in 8192L..size) }
    }
}
