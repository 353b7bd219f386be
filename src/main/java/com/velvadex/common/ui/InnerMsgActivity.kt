/*
 * Lists messages stored in a companion-object field, which callers fill through setMessages before
 * this screen starts. Each row binds one Body through BR.body. Tapping a row sends that Body as a
 * Serializable extra to InnerMsgDetailActivity. When the list is empty, the empty-state image is
 * shown.
 */
package com.velvadex.common.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvadex.common.BR
import app.ui.home.StringDecoder
import com.velvadex.common.R
import com.velvadex.common.bean.InnerMsgBean
import com.velvadex.common.databinding.ActivityInnerMsgBinding
import com.velvadex.common.databinding.InnerMsgItemBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel
import com.velvadex.lib_base.common.CommonAdapter
import java.io.Serializable

class InnerMsgActivity : BaseActivity<ActivityInnerMsgBinding, BaseViewModel>(R.layout.activity_inner_msg) {

    override fun initView(savedInstanceState: Bundle?) {
        binding.msgRv.layoutManager = LinearLayoutManager(this)
        binding.msgRv.adapter =
            CommonAdapter<InnerMsgBean.Body, InnerMsgItemBinding>(
                this,
                R.layout.inner_msg_item,
                BR.body,
                messages
            ) { _, position ->
                startActivity(
                    Intent(this, InnerMsgDetailActivity::class.java).putExtra(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        getMessages()[position] as Serializable
                    )
                )
            }
        // This is evaluated once during setup, so a later setMessages call changes neither this
        // visibility nor the list already given to the adapter.
        binding.ivEmpty.visibility =
            if (messages.isEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    companion object {
        /**
         * As companion state it outlives any one activity instance and keeps its value until it is
         * replaced. It starts empty, which shows the empty image.
         */
        private var messages: List<InnerMsgBean.Body> = emptyList()
        fun setMessages(messages: List<InnerMsgBean.Body>) {
            InnerMsgActivity.messages = messages
        }

        fun getMessages(): List<InnerMsgBean.Body> {
            return messages
        }
    }
}
