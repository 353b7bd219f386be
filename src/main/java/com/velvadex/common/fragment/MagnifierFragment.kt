/*
 * Shows a panel of buttons that open the MagnifierCameraActivity, MagnifierPictureActivity,
 * CalendarActivity and FontSizeActivity screens or toggle the back camera's torch. Camera, picture
 * and torch taps send the action code 0, 1 or 2 through checkPermissionAndOpen. That code is both
 * the openPage selector and the permission request code, so onRequestPermissionsResult can resume
 * the same action after a grant. The torch binds CameraX to this fragment's lifecycle once and
 * keeps the Camera for later toggles.
 */
package com.velvadex.common.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import app.ui.home.StringDecoder
import com.velvadex.common.R
import com.velvadex.common.databinding.FragmentMagnifierLayoutBinding
import com.velvadex.common.ui.CalendarActivity
import com.velvadex.common.ui.FontSizeActivity
import com.velvadex.common.ui.MagnifierCameraActivity
import com.velvadex.common.ui.MagnifierPictureActivity
import com.velvadex.lib_base.bases.BaseFragment
import com.velvadex.lib_base.bases.BaseViewModel

class MagnifierFragment :
    BaseFragment<FragmentMagnifierLayoutBinding, BaseViewModel>(R.layout.fragment_magnifier_layout) {
    /**
     * Flipped before any camera work, so it always holds the value passed to enableTorch.
     */
    private var torchEnabled = false
    /**
     * Stays null until toggleTorch binds successfully, and is then reused so later toggles only
     * switch the torch.
     */
    private var camera: Camera? = null


    override fun initView(bundle: Bundle?) {
        binding.cameraLl.setOnClickListener {
            checkPermissionAndOpen(0)
        }
        binding.pictureLl.setOnClickListener {
            checkPermissionAndOpen(1)
        }
        binding.lightLl.setOnClickListener {
            checkPermissionAndOpen(2)
        }
        binding.calendarLl.setOnClickListener {
            startActivity(Intent(requireActivity(), CalendarActivity::class.java))
        }
        binding.fontLl.setOnClickListener {
            // On API 23+ the font screen opens only if the app may write system settings;
            // otherwise a toast is shown and a settings intent whose URI ends in this package name
            // is started instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.System.canWrite(requireContext())) {
                    startActivity(Intent(requireContext(), FontSizeActivity::class.java))
                } else {
                    val intent = Intent(
                        StringDecoder.decode(byteArrayOf(),byteArrayOf())
                    )
                    intent.data = Uri.parse(
                        StringDecoder.decode(byteArrayOf(),byteArrayOf())
                                + requireContext().packageName
                    )
                    Toast.makeText(
                        requireContext(),
                        StringDecoder.decode(byteArrayOf(),byteArrayOf()),
                        Toast.LENGTH_LONG
                    ).show()
                    startActivity(intent)
                }
            } else {
                startActivity(Intent(requireContext(), FontSizeActivity::class.java))
            }
        }
    }

    /**
     * Below API 23 or with the permission already held, the action runs at once; otherwise the
     * action code is passed as requestCode so the result callback can finish it.
     */
    private fun checkPermissionAndOpen(type: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (requireActivity().checkSelfPermission(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                openPage(type)
            } else {
                requestPermissions(
                    arrayOf<String>(),
                    type,
                )
            }
        } else {
            openPage(type)
        }
    }

    /**
     * Example: the first tap flips false to true, binds the back camera with a preview into
     * previewView and lights the torch; the next tap flips to false and only disables it. If
     * binding throws, the flag stays flipped and camera stays null, so the next tap binds again.
     */
    private fun toggleTorch() {
        torchEnabled = !torchEnabled

        // 如果摄像头未绑定，绑定 CameraX
        if (camera == null) {
            try {
                // get() blocks until the provider future completes; any failure lands in the catch
                // below.
                val cameraProvider = ProcessCameraProvider.getInstance(requireContext()).get()

                // 配置预览
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(binding.previewView.surfaceProvider)

                // 绑定摄像头生命周期
                cameraProvider.unbindAll()
                camera = cameraProvider.bindToLifecycle(
                    this,
                    CameraSelector.DEFAULT_BACK_CAMERA,
                    preview
                )

                // 控制手电筒
                camera?.cameraControl?.enableTorch(torchEnabled)
            } catch (e: Exception) {
                Log.e(StringDecoder.decode(byteArrayOf(),byteArrayOf()), StringDecoder.decode(byteArrayOf(),byteArrayOf()), e)
            }
        } else {
            // 摄像头已经绑定，只控制手电筒
            camera?.cameraControl?.enableTorch(torchEnabled)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked; an empty array yields null, which counts as a
        // denial.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            openPage(requestCode)
        } else {
            Toast.makeText(requireContext(),StringDecoder.decode(byteArrayOf(),byteArrayOf()), Toast.LENGTH_SHORT).show()
        }
    }

    private fun openPage(type: Int) {
        // Codes other than 0, 1 or 2 do nothing.
        if (type == 0) {
            startActivity(Intent(requireActivity(), MagnifierCameraActivity::class.java))
        } else if (type == 1) {
            startActivity(Intent(requireActivity(), MagnifierPictureActivity::class.java))
        } else if (type == 2) {
            toggleTorch()
        }
    }

}
