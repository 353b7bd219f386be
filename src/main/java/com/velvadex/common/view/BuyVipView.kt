/*
 * A ConstraintLayout that inflates a fixed layout into itself and fills it with the VIP info from
 * the CommonApp singleton. A tap anywhere on the view opens VipActivity.
 */
package com.velvadex.common.view

import app.ui.home.StringDecoder
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvadex.common.CommonApp
import com.velvadex.common.R
import com.velvadex.common.databinding.ViewBuyVipLayoutBinding
import com.velvadex.common.ui.VipActivity

class BuyVipView(context: Context, attributeSet: AttributeSet)
    : ConstraintLayout(context, attributeSet) {
    init {
        val inflater = LayoutInflater.from(context)
        // Passing true for attachToRoot adds the inflated views directly as children of this view,
        // so bind(this) below can find them.
        inflater.inflate(R.layout.view_buy_vip_layout, this, true)
        tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ViewBuyVipLayoutBinding.bind(this).setVipInfo(CommonApp.getInstance().getVipInfo())
        setOnClickListener { v -> startVipActivity(context, v) }
    }

    companion object {
        /**
         * Being in the companion lets other code open the same screen without creating this view.
         */
        fun startVipActivity(context: Context, v: View?) {
            context.startActivity(Intent(context, VipActivity::class.java))
        }
    }
}
