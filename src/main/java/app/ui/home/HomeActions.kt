package app.ui.home

import app.network.http.util.ActivityStack
import app.network.http.util.PermissionHelper as MmkvHolder

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatDialog

import com.velvadex.common.CommonApp
import com.velvadex.common.R
import com.velvadex.common.databinding.LayoutMainFuntionBinding
import com.velvadex.common.ui.CheckActivity
import com.velvadex.common.ui.ScanJunkActivity
import com.velvadex.common.ui.VipActivity

object HomeActions {

    /**
     * 绑定主功能区域的各个按钮点击事件
     */
    @JvmStatic
    fun bindMainFunctions(binding: LayoutMainFuntionBinding) {
        val context = binding.root.context
        binding.boostButton.setOnClickListener { v -> onBoostClick(context, v) }
        binding.cleanButton.setOnClickListener { v -> onCleanClick(context, v) }
        binding.writeSettingsButton.setOnClickListener { v -> onWriteSettingsClick(context, v) }
        val titleInfo = SpannableStringBuilder()
        val titleStr = (600..1200).random().toString() + StringCipher.decode(byteArrayOf(), byteArrayOf())
        val titleSpan = SpannableString(titleStr)

        titleSpan.setSpan(
            ForegroundColorSpan(context.resources.getColor(android.R.color.holo_red_light)),
            0,
            titleStr.length - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        titleInfo.append(titleSpan)
        binding.titleText.text = titleInfo
        val percentInfo = SpannableStringBuilder()
        val percentStr = StringCipher.decode(byteArrayOf(), byteArrayOf()) +
                (78..90).random() + "%"
        val percentSpan = SpannableString(percentStr)
        percentSpan.setSpan(
            ForegroundColorSpan(context.resources.getColor(android.R.color.holo_red_light)),
            4,
            percentStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        percentInfo.append(percentSpan)
        binding.percentText.text = percentInfo
        val hintInfo = SpannableStringBuilder()
        val hintStr = (5..15).random().toString() + StringCipher.decode(byteArrayOf(), byteArrayOf())
        val hintSpan = SpannableString(hintStr)
        hintSpan.setSpan(
            ForegroundColorSpan(context.resources.getColor(android.R.color.holo_red_light)),
            0,
            hintStr.length - 4,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        hintInfo.append(hintSpan)
        binding.summaryText.text = hintInfo
    }

    /**
     * 点击清理按钮回调
     */
    @JvmStatic
    fun onCleanClick(context: Context, view: View) {
        showTrailDialog(context) {
            ScanJunkActivity.start(context, StringCipher.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * 点击加速按钮回调
     */
    @JvmStatic
    fun onBoostClick(context: Context, view: View) {
        showTrailDialog(context) {
            ScanJunkActivity.start(context, StringCipher.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * 设置写入权限点击回调
     */
    @JvmStatic
    fun onWriteSettingsClick(context: Context, view: View) {
        showTrailDialog(context) {
            checkSystemWritePermission(context)
        }
    }

    /**
     * 试用弹窗点击试用文本回调
     */
    @JvmStatic
    fun onTrailUseClick(onGranted: () -> Unit, dialog: AppCompatDialog, view: View) {
        onGranted()
        dialog.dismiss()
    }

    /**
     * 试用弹窗点击购买按钮回调
     */
    @JvmStatic
    fun onBuyVipClick(context: Context, dialog: AppCompatDialog, view: View) {
        context.startActivity(Intent(context, VipActivity::class.java))
        dialog.dismiss()
    }

    /**
     * VIP 直接执行，否则展示功能试用弹窗
     * @param onGranted 允许使用功能时的回调
     */
    @JvmStatic
    fun showTrailDialog(context: Context, onGranted: () -> Unit) {
        val app = CommonApp.getInstance()
        if (app.getVipInfo().is_vip.get()) {
            onGranted()
            return
        }
        if (app.getVipInfo().trailCount.get() <= 0 &&
            MmkvHolder.mmkv.decodeBool(StringCipher.decode(byteArrayOf(), byteArrayOf()), false) == false
        ) {
            Toast.makeText(
                context,
                StringCipher.decode(byteArrayOf(), byteArrayOf()),
                Toast.LENGTH_SHORT
            ).show()
            context.startActivity(Intent(context, VipActivity::class.java))
            return
        }
        val dialog = AppCompatDialog(context)
        dialog.setContentView(R.layout.custom_trail_dialog_layout)
        val window = dialog.window

        window?.apply {
            setGravity(Gravity.CENTER)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val trailTextView = dialog.findViewById<TextView>(R.id.tv_trail)
        trailTextView?.let { trailText ->
            val layoutParams = trailText.layoutParams
            layoutParams?.let {
                // 存储的开关为 true 时试用文本高度为 0，否则为 44dp
                it.height = if (MmkvHolder.mmkv.decodeBool(StringCipher.decode(byteArrayOf(), byteArrayOf()), false) == true) {
                    0
                } else {
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        44f,
                        ActivityStack.application.resources.displayMetrics
                    ).toInt()
                }
            }
            trailText.layoutParams = layoutParams
        }
        trailTextView?.text = StringCipher.decode(byteArrayOf(), byteArrayOf()) + app.getVipInfo().trailCount.get() +
                StringCipher.decode(byteArrayOf(), byteArrayOf())
        trailTextView?.setOnClickListener {
            onTrailUseClick(onGranted, dialog, it)
        }
        val buyVipButton = dialog.findViewById<ImageView>(R.id.iv_buy)
        buyVipButton?.setOnClickListener {
            onBuyVipClick(context, dialog, it)
        }
        dialog.show()
    }

    /**
     * 检查系统写入权限，并在必要时跳转权限设置页
     */
    @JvmStatic
    fun checkSystemWritePermission(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(context)) {
                val intent = Intent(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                intent.data = Uri.parse(StringCipher.decode(byteArrayOf(), byteArrayOf()) + context.packageName)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                Toast.makeText(
                    context,
                    context.getString(
                        R.string.text_system_modify_access,
                        context.getString(R.string.app_name)
                    ),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                CheckActivity.start(context, StringCipher.decode(byteArrayOf(), byteArrayOf()))
            }
        } else {
            CheckActivity.start(context, StringCipher.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
