/*
 * Fills one guide page chosen by the constructor's page index. The index is spliced between two
 * decoded strings to build the Lottie image folder and the animation path, and it also picks the
 * title and the description from their lists.
 */
package com.velvadex.common.fragment

import android.os.Bundle
import app.ui.home.StringDecoder
import com.velvadex.common.R
import com.velvadex.common.databinding.FragmentGuideLayoutBinding
import com.velvadex.lib_base.bases.BaseFragment
import com.velvadex.lib_base.bases.BaseViewModel

class GuideFragment(private val pageIndex: Int) : BaseFragment<FragmentGuideLayoutBinding, BaseViewModel>(R.layout.fragment_guide_layout) {

    override fun initView(bundle: Bundle?) {
        // 页面标题
        val titles = listOf<String>()

        // 页面文字说明
        val descriptions = listOf<String>()

        // 动画资源
        binding.lottieView.imageAssetsFolder =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pageIndex + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The image folder is set before the animation is loaded so Lottie can resolve the
        // animation's image assets from it.
        binding.lottieView.setAnimation(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pageIndex + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // 设置文字
        binding.tvTitle.text = titles[pageIndex]
        binding.tvDesc.text = descriptions[pageIndex]
    }
}
