package com.velvadex.common.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import app.network.http.util.RetrofitProvider
import app.remote.api.ApiService
import app.ui.home.StringDecoder
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.LoginSettings
import com.velvadex.common.CommonApp
import com.velvadex.common.R
import com.velvadex.common.bean.TokenBean
import com.velvadex.common.databinding.FragmentMineLayoutBinding
import com.velvadex.common.ui.InnerMsgActivity
import com.velvadex.common.ui.LoginActivity
import com.velvadex.common.ui.SettingsActivity
import com.velvadex.common.ui.VipActivity
import com.velvadex.lib_base.bases.BaseFragment
import com.velvadex.lib_base.bases.BaseViewModel
import com.velvadex.lib_base.common.CommonWebActivity

/**
 * The Mine tab: sign-in (one-key when the carrier pre-login succeeded, else SMS), VIP, messages,
 * legal pages, hotline, settings, refund and cancelling auto-renewal.
 */
class MineFragment : BaseFragment<FragmentMineLayoutBinding, BaseViewModel>(R.layout.fragment_mine_layout) {
    enum class APP_TYPE { toolkit_app }

    private val hasNews = ObservableBoolean(false)
    private val apiService by lazy {
        RetrofitProvider.getService<ApiService>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    // 登录后 vip_id 为用户的 VIP 号或手机号，头部据此选择已登录或未登录的样式；视图销毁时移除
    private val showUser = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            binding.phoneNumber = CommonApp.getInstance().getVipInfo().vip_id.get()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val app = CommonApp.getInstance()
        val links = app.errorReporter()
        binding.vipInfo = app.getVipInfo()
        binding.phoneNumber = app.getVipInfo().vip_id.get()
        app.getVipInfo().vip_id.addOnPropertyChangedCallback(showUser)
        binding.hasNews = hasNews
        binding.vipIdView.setOnClickListener { login() }
        binding.vipExpiresView.setOnClickListener { open(VipActivity::class.java) }
        binding.llMsg.setOnClickListener {
            hasNews.set(false)
            open(InnerMsgActivity::class.java)
        }
        binding.llPrivacy.setOnClickListener { CommonWebActivity.start(requireContext(), links.privacyPolicy) }
        binding.trailCountView.setOnClickListener { CommonWebActivity.start(requireContext(), links.buttonText) }
        binding.llPhone.setOnClickListener { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + links.title))) }
        binding.contentLayout.setOnClickListener { open(SettingsActivity::class.java) }
        binding.refundItem.setOnClickListener {
            apiService.refundVip().observe(viewLifecycleOwner) { toast(it.data?.message) }
        }
        binding.unsignedItem.setOnClickListener {
            apiService.unsignVip().observe(viewLifecycleOwner) { toast(it.data?.message) }
        }
        apiService.getMessageList().observe(viewLifecycleOwner) { response ->
            response.data?.body?.let {
                InnerMsgActivity.setMessages(it)
                hasNews.set(it.isNotEmpty())
            }
        }
    }

    override fun onDestroyView() {
        CommonApp.getInstance().getVipInfo().vip_id.removeOnPropertyChangedCallback(showUser)
        super.onDestroyView()
    }

    private fun login() {
        if (!CommonApp.getInstance().isVipObservable().get()) {
            open(LoginActivity::class.java)
            return
        }
        val settings = LoginSettings().apply { setAuthPageEventListener(MineAuthPageListener()) }
        JVerificationInterface.loginAuth(requireContext(), settings) { code, token, _ ->
            if (code == 6000) {
                apiService.oneClickLogin(TokenBean(token)).observe(viewLifecycleOwner) {
                    LoginActivity.saveLogin(requireContext(), it) {}
                }
            } else {
                open(LoginActivity::class.java)
            }
        }
    }

    private fun open(screen: Class<*>) = startActivity(Intent(requireContext(), screen))

    private fun toast(message: String?) = message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }

    companion object {
        /** The one app type there is shows fragment_mine_layout. */
        fun newInstance(@Suppress("UNUSED_PARAMETER") type: APP_TYPE) = MineFragment()
    }
}
