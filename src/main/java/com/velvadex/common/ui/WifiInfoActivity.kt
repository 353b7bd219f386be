/*
 * Shows one network's details and lets the user connect to it. Callers launch it through the
 * companion start, which puts the IWifi into the intent. initView reads the network back, binds it
 * to the layout and wires the connect button. A saved network goes straight to ConnectActivity,
 * while any other first opens a password dialog; both paths finish this screen after handing off.
 */
package com.velvadex.common.ui

import app.wifi.state.AppState as RequestThrottle
import codec.common.common.AuthCallback.decode
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityWifiInfoBinding
import com.velvadex.common.databinding.DialogWifiPasswordBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseDialog
import com.velvadex.lib_base.bases.BaseViewModel
import com.zennora.wifimanager.IWifi

class WifiInfoActivity : BaseActivity<ActivityWifiInfoBinding, BaseViewModel>(R.layout.activity_wifi_info) {
    @JvmField
    var wifi: IWifi? = null
    override fun initView(savedInstanceState: Bundle?) {
        wifi = intent?.extras?.get(decode(-111285244103140L)) as IWifi?
        wifi?.let { wifi ->
            binding.setWifi(wifi)
            // The button is hidden when the SSID that RequestThrottle.currentSsid reports for this
            // context equals this network's SSID, so it shows only for a different network.
            binding.connectButton.visibility = if (RequestThrottle.currentSsid(this) == wifi.SSID()) View.GONE else View.VISIBLE
            binding.connectButton.setOnClickListener {
                // A saved network needs no password, so the listener starts ConnectActivity and
                // returns before the dialog path.
                if (wifi.isSaved()) {
                    ConnectActivity.start(this, wifi
                    )
                    finish()
                    return@setOnClickListener
                }
                showPasswordDialog(wifi)
            }
        }
    }

    fun showPasswordDialog(wifi: IWifi) {
        val dialog = BaseDialog<DialogWifiPasswordBinding>(this, R.layout.dialog_wifi_password)
        dialog.binding.wifiName.text = wifi.name()
        dialog.binding.wifiCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.binding.wifiOk.setOnClickListener {
            val password = dialog.binding.wifiPassword.text.toString()
            // An empty password leaves the dialog open and only shows a toast, so no connection
            // starts.
            if (password.isNotEmpty()) {
                dialog.dismiss()
                ConnectActivity.start(this, wifi, password)
                finish()
            } else {
                Toast.makeText(this, decode(-111117740378596L), Toast.LENGTH_LONG).show()
            }
        }
        dialog.show()
    }

    companion object {

        init {
            decode(-111560122010084L)
            decode(-111598776715748L)
        }

        /**
         * The network and the optional tag go in under decoded extra keys, and the tag is stored
         * even when it is null.
         */
        fun start(context: Context, wifi: IWifi, ssidTag: String? = null) {
            val intent = Intent(context, WifiInfoActivity::class.java)
            intent.putExtra(decode(-111405503187428L), wifi)
            intent.putExtra(decode(-111444157893092L), ssidTag)
            context.startActivity(intent)
        }
    }
}
