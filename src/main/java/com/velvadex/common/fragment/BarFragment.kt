/*
 * Lets the user set a system-wide float setting with a SeekBar, where the stored value is
 * (progress + 100) / 100. The current value is read once in initView to place the bar. A write
 * happens only when the user lifts their finger, not while dragging. On Android M and later the
 * write needs permission to change system settings; without it the fragment shows a message and
 * opens a settings screen for this package instead of writing.
 */
package com.velvadex.common.fragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.SeekBar
import android.widget.Toast
import app.ui.home.StringDecoder
import com.velvadex.common.R
import com.velvadex.common.databinding.LayoutBarFragmentBinding
import com.velvadex.lib_base.bases.BaseFragment
import com.velvadex.lib_base.bases.BaseViewModel
import kotlin.math.roundToInt

class BarFragment : BaseFragment<LayoutBarFragmentBinding, BaseViewModel>
    (R.layout.layout_bar_fragment) {
    override fun initView(bundle: Bundle?) {
        // Reads the current value, or 1f if the setting is absent, and turns it back into progress
        // with the inverse of the write formula: 1.5 gives round(150) - 100 = 50, and the default
        // 1f gives 0.
        val default: Float =
            Settings.System.getFloat(requireContext().getContentResolver(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1f

        )

        //设置SeekBar当前的进度值
        binding.seekBar.setProgress((default * 100).roundToInt() - 100)

        //设置SeekBar滑动监听器
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Dragging does nothing here; only the final position in onStopTrackingTouch is
            // written, so the setting changes once per gesture.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val progress = seekBar.progress
                // Maps progress back to the stored value: progress 50 gives 150 / 100f = 1.5, and
                // progress 0 gives 1.0.
                val light = (progress + 100) / 100f
                // Below M there is no runtime permission check, so the else branch writes
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.System.canWrite(requireContext())) {
                        Settings.System.putFloat(
                            requireContext().getContentResolver(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), light

                        )
                        Toast.makeText(
                            requireContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf())

                            , Toast.LENGTH_LONG

                        ).show()
                    } else {
                        // Without permission nothing is written; the user is sent to a screen
                        // whose action and URI prefix are decoded, with this app's package name
                        // appended, and must move the bar again after granting access.
                        val intent =
                            Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        intent.setData(Uri.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + requireContext().getPackageName()))
                        Toast.makeText(
                            requireContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf())

                            , Toast.LENGTH_LONG

                        ).show()
                        startActivity(intent)
                    }
                } else {
                    Settings.System.putFloat(
                        requireContext().getContentResolver(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), light

                    )
                    Toast.makeText(
                        requireContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf())

                        , Toast.LENGTH_LONG

                    ).show()
                }
            }
        })
    }
}
