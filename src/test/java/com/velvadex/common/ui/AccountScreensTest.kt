package com.velvadex.common.ui

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableBoolean
import app.network.http.util.PermissionHelper
import app.remote.api.ApiService
import com.google.gson.Gson
import com.velvadex.common.R
import com.velvadex.common.bean.InnerMsgBean
import com.velvadex.common.bean.VipInfo
import com.velvadex.common.bean.VipsBean
import com.velvadex.common.databinding.ActivityLoginBinding
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config

// MyApp stops at CommonApp.getCurrentProcessName (a hidden service name), so this runs behind it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountScreensTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun loginFormChecksPhoneCodeAndAgreementBeforeAnyRequest() {
        // initView stops at the hidden base URL (LoginActivity.kt:181), so the form is bound here as onCreate binds it
        val login = Robolectric.buildActivity(LoginActivity::class.java).get()
        // The activity is only built, never created, so nothing else has set the binding; it is
        // inflated here first so the handlers below can read the form.
        login.binding = ActivityLoginBinding.inflate(login.layoutInflater)
        // Every ApiService call throws, so any form that reaches the network fails the test, not
        // just shows a toast.
        val noRequest = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, method, _ ->
            throw AssertionError("request ${method.name} made before the form passed its checks")
        } as ApiService
        // Fills the whole form on each attempt, so each call breaks exactly one rule and keeps the
        // others valid.
        fun attempt(phone: String, code: String, agreed: Boolean) {
            login.binding.phoneEt.setText(phone)
            login.binding.codeEt.setText(code)
            login.binding.agreeCb.isChecked = agreed
            LoginActivity.onLoginClick(login, noRequest, login.binding.loginBt)
        }
        // Ten digits: the phone is one short.
        attempt("1380013800", "1234", true)
        // The code is empty.
        attempt("13800138000", "", true)
        // Phone and code are valid but the agreement is unchecked.
        attempt("13800138000", "1234", false)
        // One toast for each rejected attempt, and none of them ended the screen.
        assertEquals(3, ShadowToast.shownToastCount())
        assertFalse(login.isFinishing)

        // Too short a phone must stop the send-code request too.
        login.binding.phoneEt.setText("138")
        LoginActivity.sendSendCode(login, noRequest, login.binding.codeTv)
        assertEquals(4, ShadowToast.shownToastCount())
        // The send time stays 0, so no code was recorded as sent.
        assertEquals(0L, LoginActivity.lastSendMillis)
    }

    @Test
    fun feedbackAsksForTextThenThanksAndCloses() {
        // setup() runs create, start and resume, so the commit button is live.
        val feed = Robolectric.buildActivity(FeedActivity::class.java).setup().get()
        feed.binding.btCommit.performClick()
        assertEquals(app.getString(R.string.text_enter_feedback), ShadowToast.getTextOfLatestToast())
        assertFalse(feed.isFinishing)

        feed.binding.etContent.setText("The cleaner works well")
        feed.binding.btCommit.performClick()
        assertEquals(app.getString(R.string.text_feedback_succ), ShadowToast.getTextOfLatestToast())
        assertTrue(feed.isFinishing)
    }

    @Test
    fun messageListShowsTheMessagesOrTheEmptyView() {
        // created only: laying out a row would inflate inner_msg_item through the data-binding mapper
        InnerMsgActivity.setMessages(listOf(
            InnerMsgBean.Body("Welcome", "2026-01-01", "Hello"),
            InnerMsgBean.Body("Renewal", "2026-02-01", "VIP")))
        // Only create() runs, so the adapter is set but no row is laid out.
        val list = Robolectric.buildActivity(InnerMsgActivity::class.java).create().get()
        assertEquals(2, list.binding.msgRv.adapter!!.itemCount)
        assertEquals(View.GONE, list.binding.ivEmpty.visibility)

        InnerMsgActivity.setMessages(emptyList())
        val empty = Robolectric.buildActivity(InnerMsgActivity::class.java).create().get()
        assertEquals(0, empty.binding.msgRv.adapter!!.itemCount)
        assertEquals(View.VISIBLE, empty.binding.ivEmpty.visibility)
    }

    @Test
    fun settingsActOnlyWhenTheConfirmDialogIsAccepted() {
        // initView stops at the hidden base URL (SettingsActivity.kt:21); its confirm dialog lies behind it
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).get()
        // Counts how many times the positive action ran.
        var done = 0
        settings.showConfirmDialog("Log out", "", onPositive = { done++ })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The dialog's button handler runs through the main looper, so it must be idled before the
        // count is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, done)
        settings.showConfirmDialog("Log out", "", onPositive = { done++ })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, done)
        // Accepting also dismisses the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun trialCountFloorsAtZeroAndIsKeptAndPricesShowInYuan() {
        // The trial count is read and written through PermissionHelper, so the context must be set
        // before VipInfo is built.
        PermissionHelper.init(app)
        val vip = VipInfo(is_vip = ObservableBoolean(true))
        // A VIP starts with 3 trials.
        assertEquals(3, vip.trailCount.get())
        // Four reductions from 3 end at 0, not -1.
        repeat(4) { vip.reduceTrailCount() }
        assertEquals(0, vip.trailCount.get())
        // A fresh VipInfo reads the 0 that was stored, not the default.
        assertEquals(0, VipInfo().trailCount.get())

        val gson = Gson()
        // Prices arrive in hundredths: 990 → "9.9", 1000 → "10" with no ".0", 1 → "0.01".
        val shown = listOf(990, 1000, 1, 2990).map {
            gson.fromJson("""{"price":$it}""", VipsBean.Body.Price::class.java).showPrice
        }
        assertEquals(listOf("9.9", "10", "0.01", "29.9"), shown)
    }
}
