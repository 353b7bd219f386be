/*
 * Shows a single message by taking the Body passed as a Serializable extra under a decoded key and
 * handing it to the layout binding.
 */
package com.velvadex.common.ui

import android.os.Bundle
import app.ui.home.StringDecoder
import com.velvadex.common.R
import com.velvadex.common.bean.InnerMsgBean
import com.velvadex.common.databinding.ActivityInnerMsgDetailBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel

class InnerMsgDetailActivity : BaseActivity<ActivityInnerMsgDetailBinding, BaseViewModel>(R.layout.activity_inner_msg_detail) {

    override fun initView(savedInstanceState: Bundle?) {
        // The non-null cast throws an exception if the extra is missing or of another type.
        binding.setBody(
            intent.getSerializableExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) as InnerMsgBean.Body
        )
    }

}
