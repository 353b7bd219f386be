package com.velvadex.common.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.home.StringDecoder
import app.wifi.manager.RequestThrottle
import com.velvadex.common.BR
import com.velvadex.common.R
import com.velvadex.common.adapter.WifiAdapter
import com.velvadex.common.databinding.FragmentMainWifiBinding
import com.velvadex.common.ui.WifiInfoActivity
import com.velvadex.lib_base.bases.BaseFragment
import com.velvadex.lib_base.bases.BaseViewModel
import com.zennora.wifimanager.IWifi
import com.zennora.wifimanager.Wifi
import wifikit.core.api.WifiManagerApi

/** The WIFI tab: the scanned networks, connected and saved ones first, under a header entry. */
class WifiFragment : BaseFragment<FragmentMainWifiBinding, BaseViewModel>(R.layout.fragment_main_wifi) {
    private var api: WifiManagerApi? = null
    private lateinit var adapter: WifiAdapter

    override fun initView(savedInstanceState: Bundle?) {
        adapter = WifiAdapter(requireContext(), R.layout.layout_item_wifi, BR.wifi, emptyList()) { _, _, wifi ->
            WifiInfoActivity.start(requireContext(), wifi)
        }
        binding.wifiRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.wifiRecycler.adapter = adapter
        binding.setting.setOnClickListener { startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) }
        val api = RequestThrottle.getApi(requireContext())
        this.api = api
        api.setResultListener { adapter.updateWifiList(withHead(it)) }
        adapter.updateWifiList(withHead(api.scanWifiList()))
    }

    override fun onDestroyView() {
        api?.setResultListener(null)
        super.onDestroyView()
    }

    companion object {
        /** Connected first, then saved, then by signal, then those with a password. */
        val ORDER: Comparator<IWifi> =
            compareBy(WifiConnectedSelector, WifiSavedSelector, WifiLevelSelector, WifiPasswordSelector).reversed()

        /** The list as the adapter shows it: a header entry (the connected network, if any), then the networks in ORDER. */
        fun withHead(list: List<IWifi>): List<IWifi> {
            val head = Wifi(type = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return listOf(list.firstOrNull { it.isConnected() }?.let { head.merge(it) } ?: head) + list.sortedWith(ORDER)
        }
    }
}
