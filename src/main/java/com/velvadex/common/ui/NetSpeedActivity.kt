package com.velvadex.common.ui

import android.os.Bundle
import android.os.SystemClock
import app.network.http.util.RetrofitProvider
import app.remote.api.ApiService
import app.remote.api.FileTransfer
import app.ui.home.StringDecoder
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityNetSpeedBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call

/** Network speed test: the public IP and its place with the round trip, then a download and an upload through FileTransfer. */
class NetSpeedActivity : BaseActivity<ActivityNetSpeedBinding, BaseViewModel>(R.layout.activity_net_speed) {
    private var call: Call<ResponseBody>? = null
    private var speed = ""

    override fun initView(savedInstanceState: Bundle?) {
        setupToolbar(binding.toolbar, getString(R.string.text_net_speed), homeAsUp = true)
        val sent = SystemClock.elapsedRealtime()
        RetrofitProvider.getService<ApiService>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).getIp().observe(this) {
            binding.setPingText("${SystemClock.elapsedRealtime() - sent} ms")
            binding.setNetworkInfo(it.data?.data)
        }
        binding.btnStartTest.setOnClickListener { if (call == null) startDownload() }
    }

    private fun startDownload() {
        binding.setTesting(true)
        binding.setDownloading(true)
        call = FileTransfer.upload(object : FileTransfer.UploadCallback {
            override fun onProgress(percentage: Int, bytes: Long, total: Long, formatted: String) = runOnUiThread {
                speed = formatted
                binding.setUploadSpeed(formatted)
            }

            override fun onFailure() = runOnUiThread { finishTest() }

            override fun onSuccess(body: ResponseBody) = runOnUiThread {
                binding.setDownloadSpeed(speed)
                startUpload()
            }
        })
    }

    private fun startUpload() {
        binding.setDownloading(false)
        val part = RequestBody.create(MediaType.parse("application/octet-stream"), ByteArray(10 shl 20))
        call = FileTransfer.download(part, part.contentLength(), object : FileTransfer.DownloadCallback {
            override fun onProgress(current: Long, total: Long, speed: String) = runOnUiThread { binding.setStatusText(speed) }

            override fun onFailure() = runOnUiThread { finishTest() }

            override fun onSuccess(speed: String) = runOnUiThread {
                binding.setUploadLabel(speed)
                finishTest()
            }
        })
    }

    private fun finishTest() {
        call = null
        binding.setTesting(false)
    }

    override fun onDestroy() {
        call?.cancel()
        super.onDestroy()
    }
}
