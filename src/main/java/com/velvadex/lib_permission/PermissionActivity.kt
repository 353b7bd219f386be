/*
 * Shows a consent screen configured by intent extras that start writes and onCreate reads back,
 * then hands them to setupDialog. setupDialog builds the linked agreement text, fills the
 * description list and wires the close, disagree and agree buttons to the companion handlers.
 * Agreeing notifies PermissionManager, stores an isAgree flag and hides the layout. Any permission
 * result is then passed to PermissionManager and ends the activity. In simple style the dialog is
 * hidden and agree is clicked at once, so agreeing happens inside onCreate.
 */
package com.velvadex.lib_permission

import toolbox.base.permission.PermissionAdapter
import toolbox.base.permission.PermissionManager

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.velvadex.lib_base.common.CommonWebActivity

class PermissionActivity : AppCompatActivity() {
    /**
     * Set in onCreate from the serializable extra; because it is lateinit, reading it before then
     * throws.
     */
    lateinit var unPermissionsDescriptions: ArrayList<String>

    companion object {

        fun start(
            context: Context, simpleStyle: Boolean, check: Boolean, unPermissionsDescriptions: ArrayList<String>
            , serviceUrl: String, privacyUrl: String, showDesc: Boolean
        ) {
            val intent = Intent(context, PermissionActivity::class.java)
            // NEW_TASK lets start be called with a non-activity context such as an application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("simpleStyle", simpleStyle)
            intent.putExtra("check", check)
            // Passed as a Serializable ArrayList, which is why onCreate reads it with
            // getSerializableExtra.
            intent.putExtra("unPermissionsDescriptions", unPermissionsDescriptions)
            intent.putExtra("serviceUrl", serviceUrl)
            intent.putExtra("privacyUrl", privacyUrl)
            intent.putExtra("showDesc", showDesc)
            context.startActivity(intent)
        }

        fun onCloseClick(activity: PermissionActivity, view: View) {
            // Close simulates a tap on the disagree button, so both run the same onDisagreeClick
            // path.
            activity.findViewById<TextView>(R.id.lib_permission_dialog_disagree_button).performClick()
        }

        fun onDisagreeClick(simpleStyle: Boolean, activity: PermissionActivity, view: View) {
            // Simple style finishes the activity. Full style only moves the whole task to the
            // back, leaving the activity alive. Both styles then report the refusal.
            if (simpleStyle) {
                activity.finish()
            } else {
                activity.moveTaskToBack(true)
            }
            PermissionManager.notifyRefused()
        }

        fun onAgreeClick(activity: PermissionActivity, check: Boolean, view: View) {
            PermissionManager.onAgreed(activity, 2457)
            val preferences = activity.getSharedPreferences("permission", Context.MODE_PRIVATE)
            preferences.edit().putBoolean("isAgree", true).apply()
            // The root is made transparent and then hidden, so when check keeps the activity open
            // it stays invisible while waiting.
            activity.findViewById<RelativeLayout>(R.id.lib_permission_layout_root)
                .setBackgroundColor(ContextCompat.getColor(activity, R.color.permission_color_transparent))
            activity.findViewById<RelativeLayout>(R.id.lib_permission_layout_root).visibility = View.GONE
            // With check false the activity closes now; with check true it stays until
            // onRequestPermissionsResult finishes it.
            if (!check) {
                activity.finish()
            }
        }
    }

    override fun finish() {
        super.finish()
        // Passing zero for both animations removes the exit transition.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Orientation is locked to portrait on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setContentView(R.layout.permission_activity)
        // start must have supplied this extra; a missing one is null and the cast fails.
        unPermissionsDescriptions = intent.getSerializableExtra("unPermissionsDescriptions") as ArrayList<String>
        val simpleStyle: Boolean = intent.getBooleanExtra("simpleStyle", false)
        // Defaults: check and showDesc are true, simpleStyle is false, and missing URLs become
        // empty strings.
        val check: Boolean = intent.getBooleanExtra("check", true)
        val serviceUrl: String = intent.getStringExtra("serviceUrl") ?: ""
        val privacyUrl: String = intent.getStringExtra("privacyUrl") ?: ""
        val showDesc: Boolean = intent.getBooleanExtra("showDesc", true)
        setupDialog(simpleStyle, check, serviceUrl, privacyUrl, showDesc)
    }

    fun setupDialog(
        simpleStyle: Boolean,
        check: Boolean,
        serviceUrl: String,
        privacyUrl: String,
        showDesc: Boolean
    ) {
        val agreement = getString(R.string.lib_permission_agreement)
        val privacy = getString(R.string.lib_permission_privacy)
        val agreeMsg = getString(R.string.lib_permission_agreement_privacy)
        // Span ranges come from finding each link word in the full message; a 4-character word at
        // index 10 spans 10 until 14. Both words must appear, since indexOf gives -1 otherwise and
        // setSpan rejects that range.
        val indexAgree = agreeMsg.indexOf(agreement)
        val lastAgree = indexAgree + agreement.length
        val indexPrivacy = agreeMsg.indexOf(privacy)
        val lastPrivacy = indexPrivacy + privacy.length
        val spannedAgree = SpannableString(agreeMsg)

        //添加点击事件
        val clickSpanUserService = createClickableSpan { CommonWebActivity.start(this, serviceUrl) }
        // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing if text is inserted at its edges.
        spannedAgree.setSpan(clickSpanUserService, indexAgree, lastAgree, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val clickSpanprivacy = createClickableSpan {
            CommonWebActivity.start(this, privacyUrl)
        }
        spannedAgree.setSpan(clickSpanprivacy, indexPrivacy, lastPrivacy, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The colour spans cover the same ranges as the click spans, so only the two link words
        // are tinted.
        spannedAgree.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)),
            indexAgree,
            lastAgree,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannedAgree.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)),
            indexPrivacy,
            lastPrivacy,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The activity itself serves as the dialog passed to the companion handlers.
        val dialog = this
        findViewById<TextView>(R.id.lib_permission_dialog_more).text =
            resources.getString(R.string.lib_permission_more)
        val agree = findViewById<TextView>(R.id.lib_permission_dialog_agree_text)
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans.
        agree.movementMethod = LinkMovementMethod.getInstance()
        agree.text = spannedAgree
        val lv = findViewById<ListView>(R.id.lib_permission_dialog_listview)
        lv.adapter = PermissionAdapter(this, unPermissionsDescriptions)
        // The adapter is set either way; showDesc only controls whether the list is shown.
        lv.visibility = if (showDesc) {
            View.VISIBLE
        } else {
            View.GONE
        }
        findViewById<ImageView>(R.id.lib_permission_close).setOnClickListener { onCloseClick(dialog, it) }
        findViewById<TextView>(R.id.lib_permission_dialog_disagree_button).setOnClickListener {
            onDisagreeClick(simpleStyle, dialog, it)
        }
        findViewById<TextView>(R.id.lib_permission_dialog_agree_button).setOnClickListener {
            onAgreeClick(dialog, check, it)
        }
        // Simple style skips user interaction and runs onAgreeClick straight away.
        if (simpleStyle) {
            findViewById<ConstraintLayout>(R.id.lib_permission_dialog_root).visibility = View.GONE
            findViewById<TextView>(R.id.lib_permission_dialog_agree_button).performClick()
        }
    }

    /**
     * Wraps a lambda as a ClickableSpan so each link can supply its own action.
     */
    fun createClickableSpan(callback: () -> Unit): ClickableSpan {
        return object: ClickableSpan() {
            override fun onClick(widget: View) {
               callback.invoke()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any result, granted or not, goes to PermissionManager and then closes the activity.
        PermissionManager.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
        finish()
    }

    //重写禁用返回键
    override fun onBackPressed() {}

}
