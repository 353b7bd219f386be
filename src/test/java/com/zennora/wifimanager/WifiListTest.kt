package com.zennora.wifimanager

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import org.robolectric.RuntimeEnvironment
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.IncludesInOrder
import app.network.http.util.RetrofitProvider
import app.remote.api.ApiService
import app.ui.home.StringDecoder
import app.wifi.manager.join
import app.wifi.manager.joinSaved
import app.wifi.state.AppState
import com.velvadex.common.adapter.WifiAdapter
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityNetSpeedBindingImpl
import com.velvadex.common.databinding.ActivityWifiInfoBindingImpl
import com.velvadex.common.databinding.FragmentMainWifiBindingImpl
import com.velvadex.common.fragment.WifiFragment
import com.velvadex.common.ui.NetSpeedActivity
import com.velvadex.toolkit.OwnBindingImpl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo
import java.time.Duration
import java.util.concurrent.TimeUnit

// MyApp stops at CommonApp.getCurrentProcessName (a hidden service name), so this runs behind it.
// BaseWifiManager itself stops at its hidden WifiManager service name (BaseWifiManager.kt:40): these run the rules it rests on.
// The speed screen's data-binding layout and its includes stop at hidden tags and names: the shadows bind its own Impls.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [OwnBindingImpl::class, IncludesInOrder::class], instrumentedPackages = ["androidx.databinding"])
class WifiListTest {
    private fun scan(ssid: String?, bssid: String, level: Int, caps: String) = ScanResult().apply {
        SSID = ssid; BSSID = bssid; this.level = level; capabilities = caps
    }

    private val saved = listOf(WifiConfiguration().apply { SSID = "\"Home\"" })

    @Test
    fun scanResultsAreMarkedSavedConnectedAndEncrypted() {
        val ip = (1 shl 24) or (1 shl 16) or (168 shl 8) or 192 // 192.168.1.1 as WifiInfo packs it
        val home = Wifi.fromScanResult(scan("Home", "aa", -40, "[WPA2-PSK-CCMP][ESS]"), saved, "\"Home\"", ip)!!
        assertTrue(home.isSaved() && home.isConnected() && home.psw())
        assertEquals("Home", home.name())
        assertEquals("192.168.1.1", home.ip())

        val cafe = Wifi.fromScanResult(scan("Cafe", "bb", -70, "[ESS]"), saved, "\"Home\"", ip)!!
        assertFalse(cafe.isSaved() || cafe.isConnected() || cafe.psw())
        assertNull(cafe.ip())
        assertNull(Wifi.fromScanResult(scan("", "cc", -30, "[ESS]"), saved, null, 0))
        assertEquals(listOf(home, cafe), listOf(cafe, home).sorted())
    }

    @Test
    fun aFreshScanOfTheSameAccessPointMergesKeepingTheState() {
        val old = Wifi.fromScanResult(scan("Home", "aa", -70, "[WPA2]"), emptyList(), null, 0)!!
        old.state("connecting")
        val fresh = Wifi.fromScanResult(scan("Home", "aa", -40, "[WPA2]"), saved, null, 0)!!
        assertEquals(old, fresh)
        assertFalse(old == Wifi.fromScanResult(scan("Home", "other", -40, "[WPA2]"), saved, null, 0))
        val merged = old.merge(fresh)
        assertEquals(-40, merged.level())
        assertTrue(merged.isSaved())
        assertEquals("connecting", merged.state())
    }

    @Test
    fun currentConnectionIsReadFromTheWifiAndConnectivityServices() {
        val context = RuntimeEnvironment.getApplication()
        val info: WifiInfo = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("Home")
        shadowOf(context.getSystemService(WifiManager::class.java)!!).setConnectionInfo(info)
        val home = Wifi.fromScanResult(scan("Home", "aa", -40, "[WPA2]"), saved, AppState.currentSsid(context), 0)!!
        assertTrue(home.isConnected())
        assertEquals(home.SSID(), AppState.currentSsid(context))

        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        assertFalse(AppState.isWifiConnected(context))
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        assertTrue(AppState.isWifiConnected(context))
    }

    @Test
    fun aSavedNetworkIsJoinedByItsConfigurationAnOtherWithThePassword() {
        val wm = RuntimeEnvironment.getApplication().getSystemService(WifiManager::class.java)!!
        val cafe = Wifi.fromScanResult(scan("Cafe", "bb", -50, "[WPA2-PSK]"), emptyList(), null, 0)!!
        assertFalse(wm.joinSaved(cafe))

        assertTrue(wm.join(cafe, "secret"))
        val saved = wm.configuredNetworks.single { it.SSID == "\"Cafe\"" }
        assertEquals("\"secret\"", saved.preSharedKey)
        assertEquals(saved.networkId to true, shadowOf(wm).lastEnabledNetwork.let { it.first to it.second })

        val old = Wifi.fromScanResult(scan("Old", "cc", -50, "[WEP]"), emptyList(), null, 0)!!
        assertTrue(wm.join(old, "key"))
        assertEquals("\"key\"", wm.configuredNetworks.single { it.SSID == "\"Old\"" }.wepKeys[0])
        // the Cafe entry of a later scan finds its configuration
        assertTrue(wm.joinSaved(Wifi.fromScanResult(scan("Cafe", "bb", -50, "[WPA2-PSK]"), wm.configuredNetworks, null, 0)!!))
        assertEquals(saved.networkId, shadowOf(wm).lastEnabledNetwork.first)
    }

    @Test
    fun theTabListsAHeaderThenConnectedSavedStrongerAndLockedNetworksFirst() {
        val home = Wifi.fromScanResult(scan("Home", "aa", -80, "[WPA2]"), saved, "\"Home\"", 0)!!
        val office = Wifi.fromScanResult(scan("Office", "bb", -90, "[WPA2]"), saved + WifiConfiguration().apply { SSID = "\"Office\"" }, null, 0)!!
        val cafe = Wifi.fromScanResult(scan("Cafe", "cc", -40, "[WPA2]"), saved, null, 0)!!
        val open = Wifi.fromScanResult(scan("Open", "dd", -40, "[ESS]"), saved, null, 0)!!
        val weak = Wifi.fromScanResult(scan("Weak", "ee", -85, "[WPA2]"), saved, null, 0)!!
        val list = WifiFragment.withHead(listOf(weak, open, cafe, office, home))
        // the header entry is the connected network, typed as the adapter's header
        assertEquals(listOf(0, 1), (0..1).map { WifiAdapter(RuntimeEnvironment.getApplication(), 0, 0, list, null).getItemViewType(it) })
        assertEquals(home, list[0])
        assertEquals(listOf(home, office, cafe, open, weak), list.drop(1))
    }

    @Test
    fun theTabHoldsItsListHeadAndANetworksScreenShowsItsLinkSpeed() {
        val app = RuntimeEnvironment.getApplication()
        val tab = FragmentMainWifiBindingImpl(null, LayoutInflater.from(app).inflate(R.layout.fragment_main_wifi, null))
        assertNotNull(tab.wifiSpecialBinding.headBinding)

        // WifiInfoActivity.start's two extras collide under their hidden keys (WifiInfoActivity.kt:66-67), so the network is
        // lost on the way: the screen's binding is given it as initView gives it
        val screen = ActivityWifiInfoBindingImpl(null, LayoutInflater.from(app).inflate(R.layout.activity_wifi_info, null))
        screen.setWifi(object : IWifi by Wifi("Home") { override fun speed() = "72 Mbps" })
        screen.executePendingBindings()
        assertEquals("72 Mbps", screen.itemSpeed!!.addressView.text.toString())
    }

    @Test
    fun theSpeedScreenShowsTheMeasuredRoundTripAndThePlaceOfItsIpThenTheTransferStopsAtItsHiddenUrl() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"data":{"ip":"203.0.113.7","country":"China","city":"Hangzhou","isp":"Telecom"}}""")
            .setHeadersDelay(300, TimeUnit.MILLISECONDS))  // the answer comes after the screen's clock has moved on
        // the screen takes the IP call's service from RetrofitProvider's cache, under the hash of its (hidden) base URL
        val key = StringDecoder.decode(byteArrayOf(), byteArrayOf()).hashCode()
        RetrofitProvider.getObjectCache()[key] =
            RetrofitProvider.getRetrofit(server.url("/").toString(), RetrofitProvider.createOkHttpClient()).create(ApiService::class.java)
        try {
            val sent = SystemClock.elapsedRealtime()
            val screen = Robolectric.buildActivity(NetSpeedActivity::class.java).setup().get()
            val b = screen.binding as ActivityNetSpeedBindingImpl
            val deadline = System.currentTimeMillis() + 10_000
            while (b.tvPing.text.isEmpty() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                Thread.sleep(10)
            }
            val ping = b.tvPing.text.removeSuffix(" ms").toString().toLong()
            assertTrue(ping in 10..SystemClock.elapsedRealtime() - sent)
            assertEquals(listOf("China", "Hangzhou", "Telecom", "203.0.113.7"),
                listOf(b.mItemDetail1, b.mItemDetail3, b.mItemDetail5, b.mItemDetail8).map { it!!.mValue })
            assertEquals(View.VISIBLE, b.detailLayout.visibility)
            assertTrue(runCatching { b.btnStartTest.performClick() }.exceptionOrNull() is IllegalArgumentException)
            b.executePendingBindings()  // testing: the details give way to the test's own views
            assertEquals(View.GONE, b.detailLayout.visibility)
            assertEquals(View.VISIBLE, b.groupSpeedTesting.visibility)
        } finally {
            RetrofitProvider.getObjectCache().remove(key)
            server.shutdown()
        }
    }
}
