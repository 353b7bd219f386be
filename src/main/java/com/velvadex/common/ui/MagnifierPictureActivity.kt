package com.velvadex.common.ui

import android.os.Bundle
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityMagnifierPictureBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel

/** The picture magnifier: a photo taken or picked, under the MagnifierLayout's lens; the bars set the lens's scale and size. */
class MagnifierPictureActivity :
    BaseActivity<ActivityMagnifierPictureBinding, BaseViewModel>(R.layout.activity_magnifier_picture) {
    private val pick = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) binding.ivContent.setImageURI(uri)
    }
    private val shoot = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { photo ->
        if (photo != null) binding.ivContent.setImageBitmap(photo)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnPicture.setOnClickListener { pick.launch("image/*") }
        binding.btnCamera.setOnClickListener { shoot.launch(null) }
        binding.sbScale.setOnSeekBarChangeListener(onChange { binding.magnifierLayout.setScale(1 + it / 10f) })
        binding.sbSize.setOnSeekBarChangeListener(onChange { binding.magnifierLayout.setSize(100f + it * 2) })
    }

    private fun onChange(apply: (Int) -> Unit) = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = apply(progress)
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }
}
