package com.velvadex.common.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.network.http.util.AppVersionProvider
import app.network.http.util.BrandChecker
import app.network.http.util.DeviceIdentifiers
import app.network.http.util.NetworkUtil
import app.network.http.util.PermissionHelper
import app.network.http.util.RetrofitProvider
import app.network.http.util.ScreenMetrics
import app.remote.api.ApiService
import app.ui.home.StringDecoder
import com.velvadex.common.CommonApp
import com.velvadex.common.R
import com.velvadex.common.bean.AppConfigBean
import com.velvadex.common.bean.DeviceBean
import com.velvadex.common.bean.SP_AGREE
import com.velvadex.common.bean.SP_ANDROID_ID
import com.velvadex.common.bean.SP_CITY
import com.velvadex.common.bean.SP_DEVICE_ID
import com.velvadex.common.bean.SP_GUIDE
import com.velvadex.common.bean.SP_IMEI
import com.velvadex.common.bean.SP_IP
import com.velvadex.common.bean.SP_LATITUDE
import com.velvadex.common.bean.SP_LONGITUDE
import com.velvadex.common.bean.SP_OAID
import com.velvadex.common.bean.SP_SESSION_TOKEN
import com.velvadex.common.bean.SP_TRAIL_COUNT
import toolbox.base.permission.PermissionManager
import java.util.Locale

/**
 * 启动页：征得用户对协议和权限的同意后初始化各 SDK，向服务器取配置、会话与 IP 并上报归因，首次启动进入引导页，否则进入主页
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val app = CommonApp.getInstance()
        val links = app.errorReporter()
        PermissionManager.setup(
            listOf(getString(R.string.storage_permission_des_msg)),
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            links.buttonText, links.privacyPolicy, true
        )
        // 不同意则退出；同意后无论权限是否授予都继续
        PermissionManager.requestPermissions(this, false, true, { finish() }) { _, _ ->
            PermissionHelper.put(SP_AGREE, true)
            app.initSdks()
            logStart()
            askServers(app)
            // 引导页结束时写入的标记
            val guided = PermissionHelper.get(SP_GUIDE, false)
            startActivity(Intent(this, if (guided) app.mainActivityClass() else GuideActivity::class.java))
            finish()
        }
    }

    companion object {

        /** 取配置、会话与用户、IP 及其归属地，归属地到后上报归因；答复在页面关闭后到达，故不随页面的生命周期观察 */
        fun askServers(app: CommonApp) {
            val appServer = appServerService()
            appServer.getAppConfig(
                BrandChecker.getBrand(), app.packageName, AppVersionProvider.getVersionCode(app),
                PermissionHelper.get(SP_IMEI, ""), PermissionHelper.get(SP_OAID, ""),
                PermissionHelper.get(SP_ANDROID_ID, ""), PermissionHelper.get(SP_DEVICE_ID, "")
            ).observeForever { it?.data?.let { config -> saveAppConfig(config) } }
            val session = if (PermissionHelper.get(SP_SESSION_TOKEN, "").isEmpty())
                appServer.guestLogin() else appServer.getSession()
            session.observeForever { LoginActivity.saveLogin(app, it) {} }
            ipService().getIp().observeForever { response ->
                response?.data?.data?.ip?.let { PermissionHelper.put(SP_IP, it) }
            }
            ipPlaceService().getIpInfo().observeForever { response ->
                response?.data?.let { place ->
                    PermissionHelper.put(SP_CITY, place.city)
                    PermissionHelper.put(SP_LATITUDE, place.lat.toString())
                    PermissionHelper.put(SP_LONGITUDE, place.lon.toString())
                    appServer.reportAttribution(deviceBean(app)).observeForever {}
                }
            }
        }

        /** 试用次数与归因标记 */
        fun saveAppConfig(config: AppConfigBean) {
            if (config.code != 0) return
            PermissionHelper.put("sp_attribution", config.body.has_attribution)  // the key MainActivity reads
            if (!config.body.free_trial_allowed) {
                CommonApp.getInstance().getVipInfo().trailCount.set(0)
                PermissionHelper.put(SP_TRAIL_COUNT, 0)
            }
        }

        /** 归因上报的设备信息 */
        fun deviceBean(context: Context) = DeviceBean(
            device_id = PermissionHelper.get(SP_DEVICE_ID, ""),
            imei = PermissionHelper.get(SP_IMEI, ""),
            android_id = PermissionHelper.get(SP_ANDROID_ID, ""),
            oaid = PermissionHelper.get(SP_OAID, ""),
            mac = DeviceIdentifiers.getWifiMacAddress(context) ?: "",
            pkg = context.packageName,
            model = Build.MODEL,
            make = BrandChecker.getManufacturer(),
            os_version = Build.VERSION.RELEASE,
            android_version = Build.VERSION.RELEASE,
            android_version_code = Build.VERSION.SDK_INT.toString(),
            user_agent = System.getProperty("http.agent") ?: "",
            language = Locale.getDefault().language,
            connection_type = NetworkUtil.getNetworkType(context),
            carrier = NetworkUtil.getCarrierType(context),
            version = AppVersionProvider.getVersionName(context),
            screen_height = ScreenMetrics.getScreenHeight(),
            screen_width = ScreenMetrics.getScreenWidth(),
            ppi = context.resources.displayMetrics.densityDpi,
            latitude = PermissionHelper.get(SP_LATITUDE, "0").toDouble(),
            longitude = PermissionHelper.get(SP_LONGITUDE, "0").toDouble(),
            ip = PermissionHelper.get(SP_IP, ""),
            city = PermissionHelper.get(SP_CITY, ""),
            app_list = context.packageManager.getInstalledPackages(0).map { it.packageName }
        )
    }
}

// The splash's services, each cached for its base URL by RetrofitProvider.getService.
val appServerService: () -> ApiService = {
    RetrofitProvider.getService<ApiService>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}

val ipService: () -> ApiService = {
    RetrofitProvider.getService<ApiService>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}

val ipPlaceService: () -> ApiService = {
    RetrofitProvider.getService<ApiService>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}

val logStart: () -> Unit = {
    Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}
