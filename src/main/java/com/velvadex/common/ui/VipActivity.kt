package com.velvadex.common.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.device.encoding.AlipayPayer
import app.network.http.util.RetrofitProvider
import app.remote.api.ApiService
import app.ui.home.StringDecoder
import com.velvadex.common.BR
import com.velvadex.common.CommonApp
import com.velvadex.common.R
import com.velvadex.common.bean.BuyBean
import com.velvadex.common.bean.VipsBean
import com.velvadex.common.databinding.ActivityVipBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel
import com.velvadex.lib_base.common.CommonAdapter
import com.velvadex.toolkit.BuildConfig

/**
 * The VIP page: the price list from the server in the template the server names, then the purchase
 * through Alipay. The templates show [resultState]: -1 nothing yet, 0 paying, 1 paid, 2 not paid.
 */
class VipActivity : BaseActivity<ActivityVipBinding, BaseViewModel>(R.layout.activity_vip) {
    private val resultState = ObservableInt(-1)
    private val selectedIndex = ObservableInt(0)
    private var prices: List<VipsBean.Body.Price> = emptyList()
    private val apiService by lazy {
        RetrofitProvider.getService<ApiService>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.vipInfo = CommonApp.getInstance().getVipInfo()
        binding.selectedIndex = selectedIndex
        val templates = mapOf<ViewDataBinding, Int>(
            binding.defaultBinding to R.layout.vip_money_item_layout,
            binding.scanner5Binding to R.layout.vip_money_item_scanner_5_layout,
            binding.cleaner5Binding to R.layout.vip_money_item_cleaner_5_layout
        )
        for (template in templates.keys) {
            template.setVariable(BR.resultState, resultState)
            template.root.findViewById<View>(R.id.iv_back)?.setOnClickListener { finish() }
            template.root.findViewById<View>(R.id.buy_layout)?.setOnClickListener { buy() }
        }
        listOf(binding.defaultBinding.buttonImage, binding.scanner5Binding.buttonImage, binding.cleaner5Binding.buttonImage)
            .forEach { button -> button.setOnClickListener { if (resultState.get() == 1) finish() else buy() } }
        apiService.getVips(BuildConfig.FLAVOR).observe(this) { response ->
            val body = response.data?.body ?: return@observe
            prices = body.price_list.onEach { it.selected = ObservableBoolean(false) }
            binding.type = body.template_type
            templates.forEach { (template, itemLayout) ->
                template.root.findViewById<RecyclerView>(R.id.rv_vip)?.apply {
                    layoutManager = LinearLayoutManager(this@VipActivity)
                    adapter = CommonAdapter<VipsBean.Body.Price, ViewDataBinding>(
                        this@VipActivity, itemLayout, BR.price, prices
                    ) { _, position -> select(position) }
                }
            }
            if (prices.isNotEmpty()) select(0)
        }
    }

    private fun select(position: Int) {
        prices.forEachIndexed { index, price -> price.selected.set(index == position) }
        selectedIndex.set(position)
        binding.price = prices[position]
    }

    private fun buy() {
        val price = prices.getOrNull(selectedIndex.get()) ?: return
        resultState.set(0)
        apiService.buyVip(BuyBean(price.id)).observe(this) { response ->
            val payParam = response.data?.body?.pay_param
            if (payParam == null) {
                resultState.set(2)
            } else {
                AlipayPayer.pay(payParam, this) { paid ->
                    resultState.set(if (paid) 1 else 2)
                    // the server grants the VIP: the session answer carries it
                    if (paid) apiService.getSession().observe(this) { LoginActivity.saveLogin(this, it) {} }
                }
            }
        }
    }
}
