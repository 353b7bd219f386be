/*
 * Runs an SMS-code login screen. A 60-second resend countdown carries over between instances
 * through the shared lastSendMillis. initView resumes or resets that countdown, builds the
 * clickable agreement text, gets or creates a cached ApiService and wires the buttons to the
 * companion handlers. Each login answer goes through saveLogin, which stores the VIP fields and
 * the token before running the callback that closes the screen; onDestroy cancels the timer.
 */
package com.velvadex.common.ui

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.ui.home.StringDecoder
import app.remote.api.ApiService
import app.base.net.api.ApiResponse
import app.network.http.util.PermissionHelper as MmkvHolder
import app.network.http.util.RetrofitProvider
import com.velvadex.common.CommonApp
import com.velvadex.common.R
import com.velvadex.common.bean.LoginBean
import com.velvadex.common.bean.PhoneNumBean
import com.velvadex.common.bean.PhoneNumRes
import com.velvadex.common.bean.UserInfoBean
import com.velvadex.common.databinding.ActivityLoginBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel
import com.velvadex.lib_base.common.CommonWebActivity
import java.text.SimpleDateFormat
import java.util.Locale

class LoginActivity : BaseActivity<ActivityLoginBinding, BaseViewModel>(R.layout.activity_login) {
    /**
     * Built once in init, so its total length is fixed to the seconds left when this activity
     * object is constructed.
     */
    private val countDownTimer: CountDownTimer
    /**
     * sendSendCode only sends while this is at least 60, so any lower value means a countdown is
     * running.
     */
    var countdownSeconds: Long = 60 // 倒计时剩余秒数
    private var elapsedSeconds: Long = 60 // 存储过去的秒数

    init {

        // 计算自 lastSendMillis 以来经过的秒数
        elapsedSeconds = (System.currentTimeMillis() - lastSendMillis) / 1000
        // Example: a code sent 15 s ago gives elapsedSeconds 15 and countdownSeconds 45. With
        // lastSendMillis still 0 on first use, the elapsed value is huge and countdownSeconds
        // stays 60.
        if (elapsedSeconds <= 60)
            countdownSeconds = 60 - elapsedSeconds

        countDownTimer = object : CountDownTimer(countdownSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows the value and then decrements it, so the label reads 60, 59, and so on.
                // Once it drops below 60, further sends are blocked.
                binding.codeTv.text = countdownSeconds-- .toString() + ""
            }

            override fun onFinish() {
                // Restoring 60 lets sendSendCode accept the next request.
                countdownSeconds = 60
                binding.codeTv.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
    }

    companion object {
        /**
         * As a companion field, this is shared by every LoginActivity and outlives any single
         * screen, so a reopened login page picks up the remaining wait in init.
         */
        var lastSendMillis: Long = 0

        /**
         * Checks the phone, then the code, then the agreement box. The first failure shows a toast
         * and returns before any request is made.
         */
        fun onLoginClick(activity: LoginActivity, apiService: ApiService, view: View) {
            val phoneNumber = activity.binding.phoneEt.text.toString()
            val sms_code = activity.binding.codeEt.text.toString()
            var checked = activity.binding.agreeCb.isChecked
            // Requires exactly 11 characters; the characters themselves are not checked.
            if (phoneNumber.isNullOrEmpty() || phoneNumber.length != 11) {
                Toast.makeText(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
                return
            }
            if (sms_code.isNullOrEmpty()) {
                Toast.makeText(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
                return
            }
            if (!checked) {
                Toast.makeText(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()),Toast.LENGTH_SHORT).show()
                return
            }
            // The answer is observed with the activity as owner, and the activity is finished only
            // when saveLogin calls back on success.
            apiService.login(LoginBean(phone_number = phoneNumber, code = sms_code))
                .observe(activity) { response ->
                    saveLogin(activity, response) { activity.finish() }
                }
        }

        /** Keeps the signed-in user, VIP state and token of a login answer; SMS and one-key login share it. */
        fun saveLogin(context: Context, response: ApiResponse<UserInfoBean>?, onLoggedIn: () -> Unit) {
            // A null response or null data leaves everything unchanged and never calls onLoggedIn.
            response?.apply {

                val login = data as UserInfoBean?

                login?.let {
                    // The server message is shown for every answer, but only code 0 stores
                    // anything.
                    Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                    if (it.code == 0) {
                        // A vip_id longer than one character gets a decoded prefix. Otherwise the
                        // phone number serves as the id.
                        val vipId = if (it.body.vip_id.length > 1)
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it.body.vip_id
                        else it.body.phone_number
                        CommonApp.getInstance().getVipInfo().apply {
                            vip_id.set(vipId)
                            is_vip.set(it.body.is_vip)
                            vip_token.set(it.body.baidu_access_token)
                        }
                        // The session token goes to MmkvHolder under a decoded key, separate from
                        // the VIP info object.
                        MmkvHolder.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it.body.token)
                        // For VIP users, the expiry text is parsed with one decoded pattern and
                        // reformatted with another. Both a display string and the epoch
                        // milliseconds are kept.
                        if (it.code == 0 && it.body.is_vip) {
                            val date = SimpleDateFormat(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                Locale.getDefault()
                            ).parse(it.body.vip_expires_in)
                            if (date != null) {
                                val expires = SimpleDateFormat(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    Locale.getDefault()
                                ).format(date)
                                CommonApp.getInstance().getVipInfo().apply {
                                    vip_expires.set(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + expires)
                                    vip_expires_timestamp.set(date.time)
                                }
                            }
                        }
                        // Runs only after all fields are stored, so whatever the callback triggers
                        // sees the saved state.
                        onLoggedIn()
                    }
                }
            }
        }

        fun onCloseClick(activity: LoginActivity, view: View) {
            activity.finish()
        }

        fun sendSendCode(activity: LoginActivity, apiService: ApiService, view: View) {
            // A value below 60 means the previous countdown is still running, and the tap is
            // ignored.
            if (activity.countdownSeconds >= 60) {
                val phoneNumber = activity.binding.phoneEt.text.toString()
                if (phoneNumber.isNullOrEmpty() || phoneNumber.length != 11) {
                    Toast.makeText(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
                    return
                }
                // The timestamp and timer are set before the request, so the wait applies even if
                // sending fails.
                lastSendMillis = System.currentTimeMillis()
                activity.countDownTimer.start()
                // 发送短信验证码api
                apiService.sendLoginCode(PhoneNumBean(phoneNumber = phoneNumber))
                    .observe(activity) { response ->
                        // 显示发送结果
                        showSendCodeResult(activity, response)
                    }
            }
        }

        /**
         * A toast appears only when both the response data and its message are non-null.
         */
        fun showSendCodeResult(activity: LoginActivity, response: ApiResponse<PhoneNumRes>?) {
            response?.apply {
                val sendCode = data
                sendCode?.let {
                    it.message?.let { message -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show() }
                }

            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Resumes the wait computed in init. Otherwise the label is reset to its idle text.
        if (countdownSeconds < 60) // 继续未结束的倒计时
            countDownTimer.start()
        else {
            countdownSeconds = 60
            binding.codeTv.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        val agreement = getString(com.velvadex.lib_permission.R.string.lib_permission_agreement)
        val agreement2 = getString(com.velvadex.lib_permission.R.string.lib_permission_privacy)
        val text = getString(com.velvadex.lib_permission.R.string.lib_permission_agreement_privacy)
        val spannableString = SpannableString(text)
        // Each link covers the first occurrence of its phrase inside the combined agreement text.
        val startIndex1 = text.indexOf(agreement)
        val endIndex1 = startIndex1 + agreement.length
        val startIndex2 = text.indexOf(agreement2)
        val endIndex2 = startIndex2 + agreement2.length

        spannableString.setSpan(createClickableSpan {
            // The agreement phrase opens CommonWebActivity with errorReporter().buttonText, and
            // the privacy phrase opens it with privacyPolicy.
            CommonWebActivity.start(this@LoginActivity, CommonApp.getInstance().errorReporter().buttonText)
        }, startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(createClickableSpan {
            CommonWebActivity.start(this@LoginActivity, CommonApp.getInstance().errorReporter().privacyPolicy)
        }, startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this,com.velvadex.lib_permission.R.color.colorPrimary)), startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this,com.velvadex.lib_permission.R.color.colorPrimary)), startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpans.
        binding.agreeTv.movementMethod = LinkMovementMethod.getInstance()
        binding.agreeTv.text = spannableString

        // Retrofit：先查缓存，没有则创建并缓存
        val serviceKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val client = RetrofitProvider.createOkHttpClient()
        // The service is cached under the hashCode of its decoded key, so it is created once and
        // then reused from RetrofitProvider's object cache.
        var service: Any? = RetrofitProvider.getObjectCache()[serviceKey.hashCode()]
        if (service == null) {
            service = RetrofitProvider.getRetrofit(serviceKey, client).create(ApiService::class.java)
            RetrofitProvider.getObjectCache()[serviceKey.hashCode()] = service
        }
        val apiService = service as ApiService
        // 发送验证码
        binding.codeTv.setOnClickListener {
            sendSendCode(this@LoginActivity, apiService, it)
        }
        // The box starts checked only when both stored flags are true; they are read with defaults
        // of false and true.
        binding.agreeCb.isChecked =
            MmkvHolder.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) &&
                MmkvHolder.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)

        binding.loginBt.setOnClickListener {
            onLoginClick(this@LoginActivity, apiService, it)
        }
        // 关闭登录页面
        binding.icClose.setOnClickListener {
            onCloseClick(this@LoginActivity, it)
        }
    }

    /**
     * Wraps a lambda as a ClickableSpan so each link in initView needs only its action.
     */
    fun createClickableSpan(action: () -> Unit) = object : ClickableSpan() {
        override fun onClick(widget: View) = action.invoke()
    }

    /**
     * Cancelling stops ticks from reaching the binding after the screen is gone. lastSendMillis
     * keeps the wait for the next instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 取消倒计时
        countDownTimer.cancel()
    }
}
