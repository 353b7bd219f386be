/*
 * Runs timed transfers against a server whose base URL comes from StringDecoder. upload() issues a
 * GET to /download and reports progress while the response body is read. download() POSTs a
 * caller-supplied body to /upload and reports progress while that body is written. Both paths
 * count bytes in an Okio forwarding wrapper, report at most once per second through a caller
 * callback, and turn byte rates into text with formatSpeed. Each call builds its own OkHttpClient
 * and Retrofit instance, enqueues asynchronously and returns the Call so the caller can cancel it.
 */
package app.remote.api

import app.ui.home.StringDecoder
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.ForwardingSink
import okio.ForwardingSource
import okio.Okio
import okio.Sink
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.Response as ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

object FileTransfer {

    /**
     * Computed once when the object initializes and shared by both Retrofit builders.
     */
    private val baseUrl = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    
    /**
     * Receives progress while the GET response body is read, then onFailure or onSuccess once the
     * call ends.
     */
    interface UploadCallback {
        fun onProgress(percentage: Int, bytes: Long, total: Long, formatted: String)

        fun onFailure()

        fun onSuccess(body: ResponseBody)
    }

    interface DownloadCallback {
        fun onProgress(current: Long, total: Long, speed: String)

        fun onFailure()

        fun onSuccess(speed: String)
    }

    /**
     * Callers pass bytes per second; the value is multiplied by 8 and divided by 1,048,576. For
     * example, 1,310,720 B/s becomes 10,485,760 bits and then 10.0, which is applied to a format
     * string obtained from StringDecoder.
     */
    private fun formatSpeed(speedBitsPerSec: Double): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()).format((speedBitsPerSec * 8) / (1024f * 1024f))
    }

    /**
     * Application interceptor that lets the request proceed unchanged and swaps the response body
     * for a counting wrapper, so progress covers the body as it is read after the headers arrive.
     */
    private class ProgressInterceptor(private val callback: UploadCallback) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.proceed(chain.request())
            val newResponse = original.newBuilder().body(
                ProgressRequestBody(original.body()!!, callback)
            ).build()
            return newResponse
        }
    }

    private class ProgressRequestBody(private val delegate: ResponseBody, private val callback: UploadCallback)
        : ResponseBody() {

        /**
         * Cached so repeated source() calls return one wrapper and its byte counters are not
         * reset.
         */
        private var bufferedSink: BufferedSource? = null

        override fun contentType(): MediaType? = delegate.contentType()

        override fun contentLength(): Long = delegate.contentLength()

        override fun source(): BufferedSource {
            if (bufferedSink == null) {
                bufferedSink = Okio.buffer(delegate.source().wrapSink())
            }
            return bufferedSink!!
        }

        private fun BufferedSource.wrapSink(): ForwardingSource {
            return object : ForwardingSource(this) {
                var totalBytesRead = 0L
                /**
                 * mTime marks the last report. eTime keeps the creation time, so each speed sample
                 * is the mean rate since the stream was opened, and speeds averages those samples.
                 */
                var mTime = System.currentTimeMillis()
                var eTime = System.currentTimeMillis()
                private val speeds = mutableListOf<Long>()

                override fun read(sink: Buffer, byteCount: Long): Long {
                    val bytesRead = super.read(sink, byteCount)
                    if (bytesRead != -1L) { // the end of the stream is reported as success with the response, in upload()
                        totalBytesRead += bytesRead
                        val eeTime = System.currentTimeMillis()
                        // Progress is reported at most once per second
                        if (eeTime - mTime >= 1000) {
                            // For example, 2,000,000 bytes read 2,000 ms after creation gives
                            // 1,000,000 B/s.
                            val speed = totalBytesRead * 1000 / (eeTime - eTime)
                            speeds.add(speed)
                            val averageSpeed = speeds.average()
                            val formattedSpeed = formatSpeed(averageSpeed)
                            // The percentage is an integer share of the delegate's length;
                            // 15,728,640 of 31,457,280 bytes gives 50.
                            callback.onProgress(
                                (totalBytesRead * 100 / delegate.contentLength()).toInt(),
                                totalBytesRead,
                                delegate.contentLength(),
                                formattedSpeed
                            )
                            mTime = eeTime
                        }
                    }
                    return bytesRead
                }
            }
        }
    }

    private object ClientFactory {
        fun createClient(callback: UploadCallback): OkHttpClient {

            // The progress interceptor is added first, so it is outermost and wraps the body after
            // the HEADERS-level logger has run; logging at that level does not read the body.
            val builder = OkHttpClient.Builder()
                .addInterceptor(ProgressInterceptor(callback))
            val logInterceptor = HttpLoggingInterceptor().apply { 
                level = HttpLoggingInterceptor.Level.HEADERS 
            }
            builder.addInterceptor(logInterceptor)

            return builder.build()
        }
    }

    /**
     * Retrofit by default buffers a non-streaming ResponseBody before calling onResponse, so the
     * progress reports happen during that buffering and come before onSuccess.
     */
    fun upload(callback: UploadCallback): Call<ResponseBody> {
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(ClientFactory.createClient(callback))
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()

        val mFileApi = retrofit.create(UploadApi::class.java)
        val call = mFileApi.downloadFile()

        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                callback.onFailure()
            }

            override fun onResponse(call: Call<ResponseBody>, response: ApiResponse<ResponseBody>) {
                // A non-2xx response is reported through onFailure, the same as a network error.
                if (response.isSuccessful) {
                    val downloadedFile: ResponseBody = response.body()!!
                    callback.onSuccess(downloadedFile)
                } else {
                    callback.onFailure()
                }
            }
        })
        return call
    }

    /**
     * Both endpoints send fixed User-Agent and Accept headers; uploadPart also sends size as a
     * query parameter alongside the body.
     */
    private interface UploadApi {
        
        @Headers(
            "User-Agent: Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)",
            "Accept: */*",
        )
        @GET("/download?size=31457280")
        fun downloadFile(): Call<ResponseBody>

        @POST("/upload")
        @Headers(
            "User-Agent: Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)",
            "Accept: */*",
            "Content-Type: application/octet-stream",
        )
        fun uploadPart(@Body requestBody: RequestBody, @Query("size") size: Long): Call<ResponseBody>
    }

    /**
     * size is used only as the query value and as the byte count for the final speed, so the
     * reported speed matches the real rate only when size equals the body length.
     */
    fun download(part: RequestBody, size: Long, callback: DownloadCallback): Call<ResponseBody> {

        val pro = ProgressBody(part, callback)

        val logInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }

        val builder = OkHttpClient.Builder()
            .addInterceptor(logInterceptor)

        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(builder.build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()

        val call = retrofit.create(UploadApi::class.java).uploadPart(pro, size)
        // The timer starts at enqueue, so the final speed also covers connection setup and the
        // server's response time.
        val mTime = System.currentTimeMillis()

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: ApiResponse<ResponseBody>) {
                if (response.isSuccessful) {
                    // For example, a size of 10,485,760 finishing after 4,000 ms gives 2,621,440
                    // B/s, which formatSpeed renders as 20.0.
                    val speed = size * 1000 / (System.currentTimeMillis() - mTime)
                    callback.onSuccess(formatSpeed(speed.toDouble()))
                } else {
                    callback.onFailure()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                callback.onFailure()
            }

        })

        return call
    }


    private class ProgressBody(
        private val delegate: RequestBody,
        private val callback: DownloadCallback
    ) : RequestBody() {

        override fun contentLength(): Long = delegate.contentLength()

        override fun contentType(): MediaType? = delegate.contentType()

        /**
         * The flush pushes bytes still held in the Okio buffer through ProgressSink to the real
         * sink; without it the tail of the body could stay buffered, uncounted and unsent.
         */
        override fun writeTo(sink: BufferedSink) {
            val progressSink = ProgressSink(sink)
            val bufferedSink = Okio.buffer(progressSink)
            delegate.writeTo(bufferedSink)
            bufferedSink.flush()
        }

        inner class ProgressSink(sink: Sink) : ForwardingSink(sink) {
            var bytesWritten = 0L
            var mTime = System.currentTimeMillis()
            var eTime = System.currentTimeMillis()
            private val speeds = arrayListOf<Long>()

            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                // byteCount is added only after the write returns, so a write that throws is never
                // counted.
                bytesWritten += byteCount
                val eeTime = System.currentTimeMillis()
                // Progress is reported at most once per second
                if (eeTime - mTime >= 1000) {
                    // Same cumulative-rate scheme as the read side, since eTime is never
                    // reassigned.
                    val speed = bytesWritten * 1000 / (eeTime - eTime)
                    speeds.add(speed)
                    val speedA = speeds.average()
                    // contentLength() here is ProgressBody's, which returns the delegate's length;
                    // it is reachable because ProgressSink is an inner class.
                    callback.onProgress(bytesWritten, contentLength(), formatSpeed(speedA))
                    mTime = eeTime
                }
            }
        }
    }

}
