package com.velvadex.common.ui

import com.velvadex.common.BR
import app.wifi.manager.RequestThrottle
import app.wifi.state.AppState
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.os.CountDownTimer
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieDrawable
import com.velvadex.common.R
import com.velvadex.common.adapter.CheckAdapter
import com.velvadex.common.bean.CheckBean
import com.velvadex.common.databinding.ActivityCheckBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel
import com.zennora.wifimanager.IWifi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConnectActivity :
    BaseActivity<ActivityCheckBinding, BaseViewModel>(R.layout.activity_check) {
    companion object {
        @JvmField
        val EXTRA_WIFI = app.ui.home.SdkLogger.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val EXTRA_SSID = app.ui.home.SdkLogger.decode(byteArrayOf(), byteArrayOf())

        fun start(context: Context, wifi: IWifi, ssid: String? = null) {
            val intent = Intent(context, ConnectActivity::class.java)
            intent.putExtra(EXTRA_WIFI, wifi)
            intent.putExtra(EXTRA_SSID, ssid)
            context.startActivity(intent)
        }
    }

    private var wifi: IWifi? = null
    var ssid: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        wifi = intent?.extras?.get(EXTRA_WIFI) as IWifi?
        ssid = intent?.extras?.get(EXTRA_SSID) as String?
        val wifiManagerApi = RequestThrottle.getApi(this)
        var list = listOf(CheckBean(""))
        binding.doingText.text = getString(R.string.text_connecting)
        binding.lottieView.imageAssetsFolder = app.ui.home.SdkLogger.decode(byteArrayOf(), byteArrayOf())
        binding.lottieView.setAnimation(app.ui.home.SdkLogger.decode(byteArrayOf(), byteArrayOf()))
        binding.lottieView.repeatCount = LottieDrawable.INFINITE
        binding.lottieView.playAnimation()
        list = mutableListOf(
            CheckBean(getString(R.string.text_build_connection)),
            CheckBean(getString(R.string.text_offer_connection))
        )
        toolbar(binding.toolbar, getString(R.string.text_wifi_connect))
        binding.checkList.adapter = CheckAdapter(this, R.layout.rv_item_check_layout, BR.CHECK_ITEM, list)
        wifi?.let {
            try {
                // Connect with the given ssid when present, otherwise fall back to the plain connect
                if (ssid?.let { ssid ->
                        wifiManagerApi.connectWith(it, ssid) } == null
                ) {
                    wifiManagerApi.connect(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            object : CountDownTimer(16000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    if (millisUntilFinished < 120 * 1000) list[0].complete.set(true)

                    Log.e(app.ui.home.SdkLogger.decode(byteArrayOf(), byteArrayOf()), app.ui.home.SdkLogger.decode(byteArrayOf(), byteArrayOf()) + AppState.currentSsid(this@ConnectActivity))
                    if (AppState.isWifiConnected(this@ConnectActivity) && it.SSID() == AppState.currentSsid(this@ConnectActivity)) {
                        cancel()
                        onConnectSucceed(list)
                    }
                }

                override fun onFinish() {
                    if (!AppState.isWifiConnected(this@ConnectActivity) || it.SSID() != AppState.currentSsid(this@ConnectActivity)) {
                        Toast.makeText(this@ConnectActivity, R.string.text_connect_fail, Toast.LENGTH_SHORT).show()
                        finish()
                    } else {
                        onConnectSucceed(list)
                    }
                }
            }.start()
        }
    }

    fun onConnectSucceed(list: List<CheckBean>) {
        list[1].complete.set(true)
        RequestThrottle.getApi(this).finishConnect()
        Toast.makeText(this, R.string.text_connect_succ, Toast.LENGTH_SHORT).show()
        lifecycleScope.launch {
            delay(1000)
            finish()
        }
    }
}
