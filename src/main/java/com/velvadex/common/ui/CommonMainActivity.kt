/*
 * Hosts a bottom-tab main screen whose pages, titles and icons a subclass supplies through
 * initData, joining a ViewPager2 to a TabLayout and swapping each tab's icon as selection changes.
 * initData must assign the four lateinit lists before initView builds the adapter and mediator
 * from them. After setup it opens VipActivity when the app's VIP flag is false, initializes the
 * JOS client and checks for an app update. Leaving needs two back presses within one second. On
 * every resume, a passed VIP expiry timestamp overwrites the stored expiry text.
 */
package com.velvadex.common.ui

import app.network.http.util.RetrofitProvider
import app.ui.home.StringDecoder
import app.remote.api.ApiService

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.huawei.hms.jos.AppParams
import com.huawei.hms.jos.JosApps
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
import com.velvadex.common.CommonApp
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityMainBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel

abstract class CommonMainActivity<BD : ViewBinding, VM : BaseViewModel> : BaseActivity<BD, VM>(R.layout.activity_main) {



    /**
     * Starts at construction time, so a back press within the first second after creation leaves
     * at once instead of showing the hint.
     */
    private var lastBackPressedTime = System.currentTimeMillis()

    companion object {

        // Called from the tab listener on every selection.
        fun recordTabSelection(position: Int) {
            saveTabPosition(position)
        }

        // 选中位置不做保存
        private fun saveTabPosition(position: Int) {
        }


    }


    // 按 baseUrl 的哈希缓存接口实例，未命中时新建并放入缓存
    private val lazyInstance = lazy {
        val provider = RetrofitProvider
        val baseUrl = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        var service: Any? = null
        // A client is built on every first access, even when the cache already holds a service for
        // this URL.
        val client = provider.createOkHttpClient()
        // The key is only the URL's hash, so any two URLs with equal hashes share one cache entry.
        val cached = provider.getObjectCache().get(baseUrl.hashCode())
        if (cached != null) {
            service = cached
        }
        if (service == null) {
            service = provider.getRetrofit(baseUrl, client).create(ApiService::class.java)
            provider.getObjectCache().put(baseUrl.hashCode(), service)
        }
        // Throws ClassCastException if the cached object under that key is not an ApiService.
        service as ApiService
    }

    /**
     * All four lists are indexed by the same tab position, so they need equal lengths; a position
     * past the end of any list throws IndexOutOfBoundsException.
     */
    lateinit var fragments: List<Fragment>
    lateinit var titles: List<String>
    lateinit var selectedIcons: List<Int>
    lateinit var unselectedIcons: List<Int>


    override fun initView(savedInstanceState: Bundle?) {
        // Must run before the adapter below, which reads the lateinit lists; an unassigned list
        // throws UninitializedPropertyAccessException.
        initViewModel()
        initData()
        (binding as ActivityMainBinding).let { binding ->
            binding.mainViewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = fragments.size
                override fun createFragment(position: Int): Fragment = fragments[position]
            }
            // Keeps every page within range of the current one, so pages are retained once
            // created; ViewPager2 rejects a limit of 0, so an empty fragments list throws here.
            binding.mainViewPager.offscreenPageLimit = fragments.size
            // Swiping is off, so pages change only through the tabs.
            binding.mainViewPager.isUserInputEnabled = false
            // The two false flags stop tabs from being rebuilt when adapter data changes and make
            // tab taps jump to a page without animation.
            TabLayoutMediator(binding.mainBottomTablayout, binding.mainViewPager, false, false) { tab, position ->

                if (position == 0) binding.mainBottomTablayout.selectTab(tab)
                // 根据位置设置图标、标题和选中效果
                tab.setIcon((if (tab.isSelected) selectedIcons else unselectedIcons)[position])
                tab.text = titles[position]
            }.attach()
            // A single page needs no tab bar.
            if (fragments.size == 1) binding.mainBottomTablayout.visibility = View.GONE

            binding.mainBottomTablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        recordTabSelection(it.position)
                        // The selected tab reports isSelected true; moving from tab 0 to tab 2
                        // gives tab 2 selectedIcons[2] here and tab 0 unselectedIcons[0] in
                        // onTabUnselected.
                        it.setIcon((if (it.isSelected) selectedIcons else unselectedIcons)[it.position])
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        it.setIcon((if (it.isSelected) selectedIcons else unselectedIcons)[it.position])
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })

            // Runs on each initView, opening VipActivity above this screen whenever the flag reads
            // false.
            if(!CommonApp.getInstance().getVipInfo().is_vip.get()) startActivity(Intent(this,VipActivity::class.java))
            initJosApps()
            checkForAppUpdate()
        }
    }
 abstract fun initData()
    fun checkForAppUpdate() {
        val appUpdateClient = JosApps.getAppUpdateClient(this)
        appUpdateClient.checkAppUpdate(this, object : CheckUpdateCallBack {
            override fun onUpdateInfo(intent: Intent?) {
                if (intent == null) return
                // Missing int extras fall back to -99 and a missing exit flag to false.
                val status = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -99)
                val rtnCode = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -99)
                val rtnMessage = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val isExit = intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$rtnCode${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$rtnMessage")
                val info = intent.getSerializableExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // The update dialog appears only when the serialized extra is an ApkUpgradeInfo.
                if (info is ApkUpgradeInfo) {
                    JosApps.getAppUpdateClient(this@CommonMainActivity).showUpdateDialog(this@CommonMainActivity, info, true)
                    Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isExit)
                // The exit flag ends the process whether or not a dialog was shown.
                if (isExit) {
                    System.exit(0)
                    throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }

            override fun onMarketInstallInfo(intent: Intent?) {
            }

            override fun onMarketStoreError(responseCode: Int) {
            }

            override fun onUpdateStoreError(responseCode: Int) {
            }
        })
    }

    override fun onBackPressed() {
        val backPressedStartTime = System.currentTimeMillis()
        // With the last press at 1000 ms, a press at 5000 gives 4000, which shows the hint and
        // stores 5000; a press at 5600 then gives 600 and leaves. A gap of exactly 1000 also
        // leaves.
        if (backPressedStartTime - lastBackPressedTime > 1000) { // 与上次按返回键的间隔超过1秒时，不退出Activity，只显示提示并记录本次时间
            Toast.makeText(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
            lastBackPressedTime = backPressedStartTime
        } else { // 否则按默认方式返回
            super.onBackPressed()

        }
    }
    fun initJosApps()  {
   // 使用默认授权参数初始化JOS能力
    val authParams = AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM

    val josAppsClient = JosApps.getJosAppsClient(this)
    // Success and failure are only logged; nothing else waits on this result.
    josAppsClient.init(AppParams(authParams))
        .addOnSuccessListener { logInitSuccess(it) }
        .addOnFailureListener { e -> logInitFailure(e) }
}

private fun logInitFailure(e: Exception) {
    Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
}

private fun logInitSuccess(result: Void?) {
    Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}
    override fun onResume() {
        super.onResume()
        val vipExpiresTimestamp = CommonApp.getInstance().getVipInfo().vip_expires_timestamp.get()
        // Only a strictly later current time counts as expired; only the expiry text changes, not
        // is_vip.
        if (System.currentTimeMillis() > vipExpiresTimestamp) {
            Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + System.currentTimeMillis() + " " + vipExpiresTimestamp)
            CommonApp.getInstance().getVipInfo().vip_expires.set(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }


}
