/*
 * Wraps the platform WifiManager to keep a cached, sorted list of scanned networks and to report
 * Wi-Fi state, scan results and connect or disconnect events to listeners. The constructor
 * registers a broadcast receiver for four actions. The receiver turns each broadcast into a list
 * rebuild (updateWifiList), a per-network status string (updateState) or a numeric handler
 * message. Listener callbacks are only ever invoked from the main-looper handler, so they run on
 * the main thread. The cached wifiList is shared state, and each method that rebuilds it
 * synchronizes on the list itself; destroy must be called to unregister the receiver.
 */
package com.zennora.wifimanager

import wifikit.core.api.WifiManagerApi
import wifikit.core.listener.ResultListener
import wifikit.core.listener.StateListener
import wifikit.core.listener.SwitchCallback
import runtime.strings.strings.StringDecoder

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils

import java.util.LinkedList

abstract class BaseWifiManager(context: Context) : WifiManagerApi {
    private var context: Context? = null
    /**
     * Taken from the application context at construction and read for scan results, saved
     * configurations and current connection info.
     */
    val wifiManager: WifiManager
    /**
     * Bound to the main looper, so listener callbacks run on the main thread whichever thread
     * posts the message.
     */
    val handler: Handler
    private val receiver: WifiReceiver

    //缓存，最近一次扫描到的wifi列表
    val wifiList: MutableList<IWifi> = mutableListOf()

    /**
     * Each listener is a single slot: setting a new one replaces the old, and null turns that kind
     * of callback off.
     */
    private var stateListener: StateListener? = null
    private var resultListener: ResultListener? = null
    private var switchCallback: SwitchCallback? = null

    init {
        this.context = context
        wifiManager = context.applicationContext.getSystemService(StringDecoder.decode(-3860710833546376544L)) as WifiManager

        handler = @SuppressLint("HandlerLeak")
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // 1-5: wifi开关状态, 6: 列表更新, 7: 已连接, 8: 已断开
                when (msg.what) {
                    1 -> stateListener?.onStateChanged(State.DISABLED)
                    2 -> stateListener?.onStateChanged(State.DISABLING)
                    3 -> stateListener?.onStateChanged(State.ENABLING)
                    4 -> stateListener?.onStateChanged(State.ENABLED)
                    5 -> stateListener?.onStateChanged(State.UNKNOWN)

                    // Passes the cached list object itself, so a listener that keeps it will see
                    // later rebuilds.
                    6 -> resultListener?.onResult(wifiList)

                    7 -> switchCallback?.onSwitchChanged(true)
                    8 -> switchCallback?.onSwitchChanged(false)
                    else -> {}
                }
            }
        }

        receiver = WifiReceiver()
        val filter = IntentFilter()
        filter.addAction(StringDecoder.decode(-3860711138489054560L))
        filter.addAction(StringDecoder.decode(-3860711293107877216L))
        filter.addAction(StringDecoder.decode(-3860711421956896096L))
        filter.addAction(StringDecoder.decode(-3860711550805914976L))
        // Registered on the context passed in, and destroy unregisters it from that same context.
        context.registerReceiver(receiver, filter)
    }

    override fun setStateListener(stateListener: StateListener?) {
        this.stateListener = stateListener
    }

    override fun setResultListener(resultListener: ResultListener?) {
        this.resultListener = resultListener
    }

    override fun setSwitchCallback(switchCallback: SwitchCallback?) {
        this.switchCallback = switchCallback
    }

    /**
     * Rebuilds the cache and returns it, but posts no message, so the result listener is not told.
     * Configurations, SSID and IP are read once, so every Wifi.fromScanResult call sees the same
     * snapshot. Results for which it returns null are dropped.
     */
    override fun scanWifiList(): List<IWifi> = synchronized(wifiList) {
        val scanResults = wifiManager.scanResults
        val sortedList = LinkedList<IWifi>()

        //先dump出新的wifi列表
        val adapterlist: MutableList<IWifi> = mutableListOf()
        val configs = wifiManager.configuredNetworks
        val connectedSSID = wifiManager.connectionInfo.ssid
        val connectedIP = wifiManager.connectionInfo.ipAddress

        scanResults.forEach {
            val wifi = Wifi.fromScanResult(it, configs, connectedSSID, connectedIP) ?: return@forEach
            adapterlist.add(wifi)
        }
        // New entries are sorted by their natural order, then each is matched against the old
        // cache with ==. A match keeps cachewifi.merge(newwifi) and a miss keeps the new entry.
        // Example: cache [A] and scan giving [A, B] yields [A merged with the new A, B].
        adapterlist.sorted().forEach { newwifi ->
            var flag = false
            wifiList.forEach { cachewifi ->
                if (cachewifi == newwifi) {
                    flag = true
                    sortedList.add(cachewifi.merge(newwifi))
                }
            }
            if (!flag) {
                sortedList.add(newwifi)
            }
        }
        // Clearing and refilling inside the lock keeps the other synchronized methods from ever
        // seeing a half-built list.
        wifiList.clear()
        wifiList.addAll(sortedList)
        wifiList
    }

    override fun destroy() {
        context?.unregisterReceiver(receiver)
        // Drops messages still queued, so none of them reaches a listener after destroy.
        handler.removeCallbacksAndMessages(null)
        wifiList.clear()
    }

    /**
     * Same rebuild as scanWifiList, then posts message 6 so the result listener receives the new
     * list on the main thread.
     */
    fun updateWifiList(): List<IWifi> = synchronized(wifiList) {
        val scanResults = wifiManager.scanResults
        val sortedList = LinkedList<IWifi>()

        //先dump出新的wifi列表
        val adapterlist: MutableList<IWifi> = mutableListOf()
        val configs = wifiManager.configuredNetworks
        val connectedSSID = wifiManager.connectionInfo.ssid
        val connectedIP = wifiManager.connectionInfo.ipAddress

        scanResults.forEach {
            val wifi = Wifi.fromScanResult(it, configs, connectedSSID, connectedIP) ?: return@forEach
            adapterlist.add(wifi)
        }
        adapterlist.sorted().forEach { newwifi ->
            var flag = false
            wifiList.forEach { cachewifi ->
                if (cachewifi == newwifi) {
                    flag = true
                    sortedList.add(cachewifi.merge(newwifi))
                }
            }
            if (!flag) {
                sortedList.add(newwifi)
            }
        }
        wifiList.clear()
        wifiList.addAll(sortedList)
        handler.sendEmptyMessage(6)
        wifiList
    }

    /**
     * Every cached entry whose SSID equals ssid gets the status string, and all others have their
     * status cleared. Each match is moved to the front. Example: [A, B, C] with C's SSID becomes
     * [C, A, B], and only C keeps a status.
     */
    fun updateState(ssid: String?, state: String?): Unit = synchronized(wifiList) {
        val sortedList: MutableList<IWifi> = mutableListOf()
        wifiList.forEach {
            if (ssid == it.SSID()) {
                it.state(state)
                // Inserting at index 0 puts a later match ahead of an earlier one, so several
                // matches end up in reverse order.
                sortedList.add(0, it)
            } else {
                it.state(null)
                sortedList.add(it)
            }
        }
        wifiList.clear()
        wifiList.addAll(sortedList)
        handler.sendEmptyMessage(6)
    }

    inner class WifiReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // A null or empty action is ignored before the comparison with the decoded action
            // constants.
            if (TextUtils.isEmpty(action)) return

            when (action) {
                // Maps the NetworkInfo detailed state to a status string for that SSID. CONNECTED
                // and DISCONNECTED instead rebuild the whole list and post 7 or 8. Because
                // updateWifiList posts 6 first, the result listener runs before switchCallback on
                // the main thread.
                StringDecoder.decode(-3860712113446630752L) -> {
                    val info = intent.getParcelableExtra<NetworkInfo>(StringDecoder.decode(-3860712813526300000L))
                        ?: return
                    val detailState = info.detailedState ?: return
                    val ssid = info.extraInfo
                    // Stops here without an SSID, since updateState can only match entries by
                    // SSID.
                    if (TextUtils.isEmpty(ssid)) return
                    when (detailState) {
                        NetworkInfo.DetailedState.AUTHENTICATING        // 身份验证
                        -> updateState(ssid, StringDecoder.decode(-3860712865065907552L))
                        NetworkInfo.DetailedState.OBTAINING_IPADDR      // 正在获取ip地址
                        -> updateState(ssid, StringDecoder.decode(-3860712903720613216L))
                        NetworkInfo.DetailedState.CONNECTED             // 链接完成
                        -> {
                            updateWifiList()
                            handler.sendEmptyMessage(7)
                        }
                        NetworkInfo.DetailedState.SUSPENDED             // 暂停
                        -> updateState(ssid, StringDecoder.decode(-3860712946670286176L))
                        NetworkInfo.DetailedState.DISCONNECTING         // 断开链接中
                        -> updateState(ssid, StringDecoder.decode(-3860712968145122656L))
                        NetworkInfo.DetailedState.DISCONNECTED          // 断开链接
                        -> {
                            updateWifiList()
                            handler.sendEmptyMessage(8)
                        }
                        NetworkInfo.DetailedState.FAILED                // 网络失败
                        -> updateState(ssid, StringDecoder.decode(-3860712998209893728L))
                        NetworkInfo.DetailedState.BLOCKED               //  堵塞的网络
                        -> updateState(ssid, StringDecoder.decode(-3860713019684730208L))
                        NetworkInfo.DetailedState.VERIFYING_POOR_LINK   // 当前网络状况校验,有优化建议
                        -> updateState(ssid, StringDecoder.decode(-3860713049749501280L))
                        NetworkInfo.DetailedState.CAPTIVE_PORTAL_CHECK  // 强制门户检测
                        -> updateState(ssid, StringDecoder.decode(-3860713066929370464L))
                        else -> {}
                    }
                }
                StringDecoder.decode(-3860712525763491168L) -> {
                    // Goes through the same NetworkInfo and SSID checks as the first branch. Then
                    // an int extra equal to 1 picks one status string, and any other value,
                    // including the -1 default, picks the other.
                    val info = intent.getParcelableExtra<NetworkInfo>(StringDecoder.decode(-3860713096994141536L))
                        ?: return
                    if (info.detailedState == null) return
                    val ssid = info.extraInfo
                    if (TextUtils.isEmpty(ssid)) return
                    if (intent.getIntExtra(StringDecoder.decode(-3860713148533749088L), -1) == 1) {
                        updateState(ssid, StringDecoder.decode(-3860713217253225824L))
                    } else {
                        updateState(ssid, StringDecoder.decode(-3860713238728062304L))
                    }
                }
                StringDecoder.decode(-3860712396914472288L) -> {
                    // On API 23 and later the list is rebuilt only when the boolean extra is true;
                    // earlier versions always rebuild.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (intent.getBooleanExtra(StringDecoder.decode(-3860712749101790560L), false)) updateWifiList()
                    } else {
                        updateWifiList()
                    }
                }
                StringDecoder.decode(-3860712242295649632L) -> {
                    // Turns the platform Wi-Fi state into handler codes 1 to 5. A missing extra
                    // defaults to WIFI_STATE_UNKNOWN and so gives 5, and unlisted values give 0.
                    val message = when (intent.getIntExtra(
                        StringDecoder.decode(-3860712701857150304L),
                        WifiManager.WIFI_STATE_UNKNOWN
                    )) {
                        WifiManager.WIFI_STATE_ENABLED -> {
                            // Runs on the receiver's thread before message 4 is queued, so it
                            // completes before the state listener hears ENABLED.
                            prepareEnabling()
                            4
                        }
                        WifiManager.WIFI_STATE_DISABLED -> {

                            1
                        }
                        WifiManager.WIFI_STATE_ENABLING -> {
                            3
                        }
                        WifiManager.WIFI_STATE_DISABLING -> {
                            2
                        }
                        WifiManager.WIFI_STATE_UNKNOWN -> {
                            5
                        }
                        else -> 0
                    }
                    handler.sendEmptyMessage(message)
                }
                else -> {}
            }
        }
    }
}
