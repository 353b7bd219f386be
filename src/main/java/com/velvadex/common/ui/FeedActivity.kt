/*
 * Collects free-text feedback; tapping the commit button either asks for input or shows a success
 * toast and closes the screen.
 */
package com.velvadex.common.ui

import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityFeedBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel

class FeedActivity : BaseActivity<ActivityFeedBinding, BaseViewModel>(R.layout.activity_feed) {

    override fun initView(savedInstanceState: Bundle?) {
        binding.btCommit.setOnClickListener {
            // TextUtils.isEmpty is true only for a zero-length string, so input made only of
            // spaces counts as filled and takes the success branch.
            if (TextUtils.isEmpty(binding.etContent.text.toString())) {
                Toast.makeText(this, R.string.text_enter_feedback, Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, R.string.text_feedback_succ, Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

}
