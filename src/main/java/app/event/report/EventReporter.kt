/*
 * Builds one event record from a given event name, device details read from local storage, the
 * package name and the version name, then sends it through two services obtained from
 * RetrofitProvider. The first sends the record object via setEvent; the second sends a map built
 * from the same record by SignedRequestBuilder via trackEvent. Both results are observed against
 * the process lifecycle, and every emitted response is written to the error log with a fixed
 * prefix, successes included.
 */
package app.event.report

import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import app.ui.home.StringDecoder
import app.remote.api.ApiService
import app.base.net.api.ApiResponse
import app.network.http.util.ActivityStack
import app.network.http.util.AppVersionProvider
import app.network.http.util.PermissionHelper
import app.network.http.util.RetrofitProvider
import app.network.http.util.SignedRequestBuilder
import com.velvadex.common.bean.EventBean

object EventReporter {
    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private val UPLOAD_ERROR_MESSAGE = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val TRACK_ERROR_MESSAGE = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Each call builds a fresh record and starts both requests, so reporting the same event twice
     * sends it twice to each service.
     */
    fun reportEvent(event: String) {
        val application = ActivityStack.application
        val uploadApiService = RetrofitProvider.getService<ApiService>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val trackApiService = RetrofitProvider.getService<ApiService>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // Device details are read from local storage under fixed keys
        val manufacturer = PermissionHelper.kv.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "") as String
        val osver = PermissionHelper.kv.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "") as String
        val deviceParam = PermissionHelper.kv.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "") as String
        val model = PermissionHelper.kv.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "") as String
        val packageName = application.packageName
        val versionName = AppVersionProvider.getVersionName(application)

        // Arguments are positional, so their order must match EventBean's constructor, which
        // differs from the order the values were read in.
        val requestData = EventBean(event, deviceParam, osver, manufacturer, model, packageName, versionName)

        // Bound to the process lifecycle owner, this observer stays active for the app's lifetime
        // rather than any single screen.
        uploadApiService.setEvent(requestData).observe(ProcessLifecycleOwner.get()) { response ->
            logUploadError(response)
        }

        // The with block brings SignedRequestBuilder's toMap extension into scope, so the tracked
        // map carries the same values as the uploaded record.
        val sgn = with(SignedRequestBuilder) { requestData.toMap() }
        trackApiService.trackEvent(sgn).observe(ProcessLifecycleOwner.get()) { response ->
            logTrackError(response)
        }
    }

    /**
     * Logs at error level for any response, since callers do not check whether the request
     * succeeded.
     */
    private fun logUploadError(response: ApiResponse<Any>) {
        Log.e(TAG, UPLOAD_ERROR_MESSAGE + response)
    }

    private fun logTrackError(response: ApiResponse<Any>) {
        Log.e(TAG, TRACK_ERROR_MESSAGE + response)
    }
}
