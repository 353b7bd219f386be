package app.event.report

import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import app.ui.home.StringDecoder
import app.remote.api.ApiService
import app.base.net.api.ApiResponse
import app.core.common.util.ErrorReporter
import app.core.common.util.PermissionHelper
import app.core.common.util.RequestThrottle
import app.network.http.util.RetrofitProvider
import app.core.common.util.SignedRequestBuilder
import com.velvadex.common.bean.EventBean

object EventReporter {
    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private val UPLOAD_ERROR_MESSAGE = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val TRACK_ERROR_MESSAGE = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    fun reportEvent(event: String) {
        val application = RequestThrottle.application
        val uploadApiService = RetrofitProvider.getService<ApiService>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val trackApiService = RetrofitProvider.getService<ApiService>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // Device details are read from local storage under fixed keys
        val manufacturer = PermissionHelper.getStorage().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "") as String
        val osver = PermissionHelper.getStorage().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "") as String
        val deviceParam = PermissionHelper.getStorage().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "") as String
        val model = PermissionHelper.getStorage().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "") as String
        val packageName = application.packageName
        val versionName = ErrorReporter.getVersionName(application)

        val requestData = EventBean(event, deviceParam, osver, manufacturer, model, packageName, versionName)

        uploadApiService.setEvent(requestData).observe(ProcessLifecycleOwner.get()) { response ->
            logUploadError(response)
        }

        val sgn = SignedRequestBuilder.build(requestData)
        trackApiService.trackEvent(sgn).observe(ProcessLifecycleOwner.get()) { response ->
            logTrackError(response)
        }
    }

    private fun logUploadError(response: ApiResponse<String>) {
        Log.e(TAG, UPLOAD_ERROR_MESSAGE + response)
    }

    private fun logTrackError(response: ApiResponse<String>) {
        Log.e(TAG, TRACK_ERROR_MESSAGE + response)
    }
}
