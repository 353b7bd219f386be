/*
 * Settings screen that shows the app version name and offers three actions, each gated by a
 * confirmation dialog from showConfirmDialog, that reset state and return to SplashActivity.
 * Revoke clears a named shared-preferences file and every KvStore entry; log-off blanks one
 * KvStore key, shows a toast and restarts only after the logoutPart result is observed; log-out
 * blanks a key and restarts at once. Each restart finishes the whole ActivityStack before starting
 * the splash screen.
 */
package com.velvadex.common.ui

import core.lib.util.StringCipher
import app.remote.api.ApiService
import app.network.http.util.PermissionHelper as KvStore
import app.network.http.util.ActivityStack
import app.network.http.util.RetrofitProvider
import app.network.http.util.AppVersionProvider
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivitySettingsBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel

class SettingsActivity : BaseActivity<ActivitySettingsBinding, BaseViewModel>(R.layout.activity_settings) {

    override fun initView(savedInstanceState: Bundle?) {
        // Built once per initView and captured by the log-off listener, so every log-off click
        // reuses this one service.
        val apiService = RetrofitProvider.getService<ApiService>(StringCipher.decode(byteArrayOf(), byteArrayOf()))
        binding.tvVersion.text = AppVersionProvider.getVersionName(this)
        binding.llRevoke.setOnClickListener {
            showConfirmDialog(StringCipher.decode(byteArrayOf(), byteArrayOf()), StringCipher.decode(byteArrayOf(), byteArrayOf()),
                onPositive = {
                    getSharedPreferences(StringCipher.decode(byteArrayOf(), byteArrayOf()), MODE_PRIVATE).edit().clear().commit()
                    KvStore.kv.clearAll()
                    ActivityStack.finishAll()
                    startActivity(Intent(this, SplashActivity::class.java))
                }
            )
        }
        binding.llLogoff.setOnClickListener {
            showConfirmDialog(StringCipher.decode(byteArrayOf(), byteArrayOf()), StringCipher.decode(byteArrayOf(), byteArrayOf()),
                onPositive = {
                    KvStore.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), "")
                    Toast.makeText(this, StringCipher.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
                    apiService
                        .logoutPart()
                        .observe(this, Observer {
                            // Runs only when logoutPart's observed value is delivered to this
                            // activity, not when the dialog is confirmed.
                            ActivityStack.finishAll()
                            startActivity(Intent(this, SplashActivity::class.java))
                        })
                }
            )
        }
        binding.llLogout.setOnClickListener {
            // An empty message leaves this dialog with a title and buttons only.
            showConfirmDialog(StringCipher.decode(byteArrayOf(), byteArrayOf()), "",
                onPositive = {
                    KvStore.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), "")
                    ActivityStack.finishAll()
                    startActivity(Intent(this, SplashActivity::class.java))
                }
            )
        }
    }

    /**
     * The negative button only dismisses; the positive button runs onPositive, after which
     * AlertDialog closes itself.
     */
    fun showConfirmDialog(title: String, message: String, onPositive: () -> Unit) {
        androidx.appcompat.app.AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(StringCipher.decode(byteArrayOf(), byteArrayOf())) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(StringCipher.decode(byteArrayOf(), byteArrayOf())) { _, _ -> onPositive() }
            .show()
    }
}
