package com.velvadex.common.ui

import android.os.Bundle
import android.util.Log
import android.widget.SeekBar
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityMagnifierCameraBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel

/** The camera magnifier: the camera's preview, zoomed by the scale bar, with a light and a front/back toggle. */
class MagnifierCameraActivity :
    BaseActivity<ActivityMagnifierCameraBinding, BaseViewModel>(R.layout.activity_magnifier_camera) {
    private var camera: Camera? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.sbScale.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                camera?.cameraControl?.setLinearZoom(progress / seekBar.max.toFloat())
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.btLight.setOnCheckedChangeListener { _, on -> camera?.cameraControl?.enableTorch(on) }
        binding.btCamera.setOnCheckedChangeListener { _, _ -> bindCamera() }
        bindCamera()
    }

    private fun bindCamera() {
        val future = ProcessCameraProvider.getInstance(this)
        future.addListener({
            try {
                val provider = future.get()
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(binding.pv.surfaceProvider)
                provider.unbindAll()
                camera = provider.bindToLifecycle(
                    this,
                    if (binding.btCamera.isChecked) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA,
                    preview
                ).apply {
                    cameraControl.enableTorch(binding.btLight.isChecked)
                    cameraControl.setLinearZoom(binding.sbScale.progress / binding.sbScale.max.toFloat())
                }
            } catch (e: Exception) {
                Log.e("MagnifierCamera", "no camera", e)
            }
        }, ContextCompat.getMainExecutor(this))
    }
}
