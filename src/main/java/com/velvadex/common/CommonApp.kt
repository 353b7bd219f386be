/*
 * Application base that sets up third-party SDKs and a crash reporter, and only in the app's main
 * process. onCreate installs an uncaught-exception handler that uploads a device and stack-trace
 * report, then calls initSdks only when a stored boolean flag is true. initSdks stores MD5 hashes
 * of device identifiers through PermissionHelper and starts phone verification, whose pre-login
 * result drives the shared vip ObservableBoolean. A lazily created VipInfo is handed out through
 * getVipInfo, and the companion resolves the running instance from ActivityStack.
 */
package com.velvadex.common

import SyraVik.O0oOou173O0oOou9c8u173.oOooOu119oOooOu1051u119.u7da9u79c1
import app.ui.home.TextSource
import app.remote.api.ApiService
import app.network.http.util.ActivityStack
import app.network.http.util.Md5Util
import app.network.http.util.DeviceIdentifiers
import app.network.http.util.OaidHelper
import app.network.http.util.PermissionHelper
import app.network.http.util.RetrofitProvider

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Process
import android.util.Log

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ProcessLifecycleOwner

import cn.jiguang.verifysdk.api.JVerificationInterface

import com.velvadex.common.bean.VipInfo
import com.velvadex.lib_base.bases.BaseApplication

import java.io.PrintWriter
import java.io.StringWriter

/**
 * Subclasses supply the main activity class, an error reporter and their own setup;
 * setupComponents runs first inside initSdks.
 */
abstract class CommonApp : BaseApplication() {

    private var vipObservable = ObservableBoolean(false)
    /**
     * One VipInfo is built on the first getVipInfo call and the same object is returned after
     * that.
     */
    private val vipInfoHolder = lazy { VipInfo() }

    abstract fun mainActivityClass(): Class<out Activity>

    abstract fun errorReporter(): TextSource

    abstract fun setupComponents()

    /**
     * Returns the same ObservableBoolean that the pre-login callback sets, so observers see later
     * updates.
     */
    fun isVipObservable(): ObservableBoolean {
        return vipObservable
    }

    /**
     * Exceptions thrown while this body runs are logged with their stack trace instead of stopping
     * app start-up.
     */
    fun initSdks() {
        try {
            setupComponents()

            // Store hashed device identifiers
            PermissionHelper.put(
                u7da9u79c1.IL1Iii(byteArrayOf(), byteArrayOf()),
                Md5Util.md5(DeviceIdentifiers.getDeviceId(this).toString())
            )
            PermissionHelper.put(
                u7da9u79c1.IL1Iii(byteArrayOf(), byteArrayOf()),
                Md5Util.md5(DeviceIdentifiers.getAndroidId(this).toString())
            )
            // The callback stores the hashed OAID, then writes back a stored value; if the first
            // value read is empty, the value from a second lookup is written instead.
            OaidHelper.initOaidSdk(this) { oaid ->
                PermissionHelper.put(
                    u7da9u79c1.IL1Iii(byteArrayOf(), byteArrayOf()),
                    Md5Util.md5(oaid)
                )
                var lastOaid = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    PermissionHelper.get(u7da9u79c1.IL1Iii(byteArrayOf(), byteArrayOf()), "")
                } else {
                    PermissionHelper.get(u7da9u79c1.IL1Iii(byteArrayOf(), byteArrayOf()), "")
                }
                if (lastOaid.isEmpty()) {
                    lastOaid = PermissionHelper.get(u7da9u79c1.IL1Iii(byteArrayOf(), byteArrayOf()), "")
                }
                PermissionHelper.put(u7da9u79c1.IL1Iii(byteArrayOf(), byteArrayOf()), lastOaid)
            }

            // Phone verification
            JVerificationInterface.setDebugMode(false)
            // Pre-login is requested only when init reports code 8000, with a 5000 timeout.
            JVerificationInterface.init(this) { code, _ ->
                Log.e(
                    u7da9u79c1.IL1Iii(byteArrayOf(), byteArrayOf()),
                    u7da9u79c1.IL1Iii(byteArrayOf(), byteArrayOf()) + code
                )
                if (code == 8000) {
                    JVerificationInterface.preLogin(this, 5000) { resultCode, _, _ ->
                        Log.e(
                            u7da9u79c1.IL1Iii(byteArrayOf(), byteArrayOf()),
                            u7da9u79c1.IL1Iii(byteArrayOf(), byteArrayOf()) + resultCode
                        )
                        // The flag is true only for result code 7000 and false for any other code.
                        vipObservable.set(resultCode == 7000)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(
                u7da9u79c1.IL1Iii(byteArrayOf(), byteArrayOf()),
                u7da9u79c1.IL1Iii(byteArrayOf(), byteArrayOf()) + e.message
            )
            e.printStackTrace()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Only the main process sets things up
        if (getCurrentProcessName(this).equals(packageName)) {
            //异常处理
            val app = this
            // The earlier handler is kept so the platform's normal crash handling still runs after
            // the report.
            val previous = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(Thread.UncaughtExceptionHandler { t: Thread, e: Throwable ->
                val info = StringWriter()
                e.printStackTrace(PrintWriter(info))
                val packageInfo: PackageInfo = app.packageManager.getPackageInfo(app.packageName, 0)

                // The report is one string: brand, model, SDK level, package name joined to
                // versionCode with an underscore, a newline, then the full stack trace.
                val params = mapOf(
                    Pair(
                        u7da9u79c1.IL1Iii(byteArrayOf(), byteArrayOf()),
                        u7da9u79c1.IL1Iii(byteArrayOf(), byteArrayOf()) + Build.BRAND +
                                u7da9u79c1.IL1Iii(byteArrayOf(), byteArrayOf()) + Build.MODEL +
                                u7da9u79c1.IL1Iii(byteArrayOf(), byteArrayOf()) + Build.VERSION.SDK_INT.toString() +
                                u7da9u79c1.IL1Iii(byteArrayOf(), byteArrayOf()) + app.packageName + "_" + packageInfo.versionCode + "\n" +
                                info,
                    )
                )

                RetrofitProvider.getService<ApiService>(u7da9u79c1.IL1Iii(byteArrayOf(), byteArrayOf())).trackEvent(
                    params
                ).observe(ProcessLifecycleOwner.get()) {

                }
                // Blocks the crashing thread for 5 seconds before passing the crash on, which
                // leaves time for the asynchronous upload.
                Thread.sleep(5000)
                previous?.uncaughtException(t, e)
            })
            // The stored flag defaults to false, so SDKs start only after it has been saved as
            // true.
            if (PermissionHelper.get(u7da9u79c1.IL1Iii(byteArrayOf(), byteArrayOf()), false) == true) {
                initSdks()
            }
        }
    }

    fun getCurrentProcessName(context: Context): String? {
        // Looks up a system service through the context and casts it to ActivityManager.
        val manager = context.getSystemService(u7da9u79c1.IL1Iii(byteArrayOf(), byteArrayOf()))
                as ActivityManager
        if (manager.runningAppProcesses != null && manager.runningAppProcesses.isNotEmpty()) {
            for (process in manager.runningAppProcesses) {
                // Finds the entry whose pid matches this process.
                if (process.pid == Process.myPid()) {
                    return process.processName
                }
            }
        }
        return null
    }

    fun getVipInfo(): VipInfo {
        return vipInfoHolder.value
    }

    companion object {
        /**
         * Casts ActivityStack.application once and caches it; if that object is not a CommonApp,
         * the first getInstance call throws ClassCastException.
         */
        private val lazyApp = lazy {
            ActivityStack.application as CommonApp
        }

        fun getInstance(): CommonApp {
           return lazyApp.value
        }
    }

}
