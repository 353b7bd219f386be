package com.velvadex.common.ui

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.network.http.util.PermissionHelper
import app.ui.home.StringDecoder
import com.velvadex.common.CommonApp
import com.velvadex.common.R
import toolbox.base.permission.PermissionManager

/**
 * 启动页：征得用户对协议和权限的同意后初始化各 SDK，首次启动进入引导页，否则进入主页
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
            app.initSdks()
            SplashActivity6()
            // 引导页结束时写入的标记
            val guided = PermissionHelper.kv.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            startActivity(Intent(this, if (guided) app.mainActivityClass() else GuideActivity::class.java))
            finish()
        }
    }
}
