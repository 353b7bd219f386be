/*
 * Runs a three-page onboarding pager with a dot indicator. The next button moves forward one page
 * at a time; on the last page it stores a boolean under a decoded key, opens the app's main
 * activity and finishes. currentPosition links the parts: the page callback writes it on every
 * page change, whether swiped or set by the button, and the button reads it to choose between
 * advancing and leaving.
 */
package com.velvadex.common.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.network.http.util.PermissionHelper as MmkvHolder
import app.ui.home.StringDecoder
import com.velvadex.common.CommonApp
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityGuideBinding
import com.velvadex.common.fragment.GuideFragment
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel

class GuideActivity : BaseActivity<ActivityGuideBinding, BaseViewModel>(R.layout.activity_guide) {

    /**
     * Starts at 0 so the indicator and the button match the pager's first page before any callback
     * fires.
     */
    var currentPosition: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        initViewModel()
        // These instances are created once, and createFragment returns them by index 0 to 2.
        val list = listOf(GuideFragment(0), GuideFragment(1), GuideFragment(2))
        binding.indicator.initDots(list.size, currentPosition)
        binding.vpGuide.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return list[position]
            }

            override fun getItemCount(): Int {
                return list.size
            }
        }
        // A limit equal to the page count keeps every page alive while swiping.
        binding.vpGuide.offscreenPageLimit = list.size
        binding.vpGuide.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                binding.indicator.setIndex(currentPosition)
            }
        })
        binding.btNext.setOnClickListener {
            if (currentPosition == list.size - 1) {
                // newVal is always true, so the Boolean branch below is the one that runs.
                val newVal: Any = true
                val permissionHelper = MmkvHolder
                val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                when (newVal) {
                    is Long -> permissionHelper.kv.putLong(key, newVal)
                    is Int -> permissionHelper.kv.putInt(key, newVal)
                    else -> permissionHelper.kv.putBoolean(key, newVal as Boolean)
                }
                startActivity(Intent(this, CommonApp.getInstance().mainActivityClass()))
                finish()
            } else {
                binding.vpGuide.setCurrentItem(currentPosition + 1, true)
            }
        }
    }

}
