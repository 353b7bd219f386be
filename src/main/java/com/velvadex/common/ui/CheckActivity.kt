/*
 * Shows a timed, row-by-row progress screen for one of several tool modes picked by an intent
 * extra, then opens CompleteActivity. initView reads the extra and sets the title, completion and
 * status texts, a looping Lottie animation, and the CheckBean rows shown through CheckAdapter.
 * Each onResume starts runChecks on the lifecycle scope, which marks unfinished rows complete one
 * per second. In battery saver mode it also lowers media volume, turns Bluetooth off and dims the
 * screen for the first three rows. onPause cancels the pass, so the next resume continues from the
 * first unfinished row.
 */
package com.velvadex.common.ui

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieDrawable
import com.velvadex.common.R
import com.velvadex.common.adapter.CheckAdapter
import com.velvadex.common.bean.CheckBean
import com.velvadex.common.databinding.ActivityCheckBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.velvadex.common.BR
import app.shared.support.StringCipher

class CheckActivity : BaseActivity<ActivityCheckBinding, BaseViewModel>(R.layout.activity_check) {

    /**
     * Besides labelling the toolbar, title is the mode flag that runChecks compares against the
     * battery saver string; it stays empty when the action matches no branch.
     */
    private var title: String = ""
    private var completeText: String = ""
    private var statusText: String = ""
    /**
     * This default single blank row stays until initView replaces it, and each resume runs the
     * checks against whatever list is held here at that moment.
     */
    var checkItems = listOf(CheckBean(""))
    /**
     * The job is kept so that onPause or a later runChecks can cancel the pass in progress,
     * keeping at most one pass running.
     */
    private var checkJob: Job? = null


    override fun onResume() {
        super.onResume()
        Log.e(StringCipher.decode(byteArrayOf(), byteArrayOf()), StringCipher.decode(byteArrayOf(), byteArrayOf()))
        // This runs on every resume, and rows already completed are skipped, so a pass cut short
        // by onPause picks up where it stopped.
        runChecks(checkItems)
    }

    override fun onPause() {
        super.onPause()
        checkJob?.cancel()
    }

    fun runChecks(checkItems: List<CheckBean>) {
        // The earlier pass is cancelled first so that two coroutines never step through the same
        // rows at once.
        checkJob?.cancel()
        // Because the job is in lifecycleScope, destroying the activity also cancels the loop.
        checkJob = lifecycleScope.launch {
            Log.e(
                StringCipher.decode(byteArrayOf(), byteArrayOf()),
                StringCipher.decode(byteArrayOf(), byteArrayOf()) + checkItems.size
            )
            // Each unfinished item takes a second; in the battery saver the first three items also apply a device tweak
            for (i in checkItems.indices) {
                val item = checkItems[i]
                // Completed rows cost no delay and never repeat their tweak.
                if (!item.complete.get()) {
                    delay(1000)
                    // Tweaks are tied to positions 0, 1 and 2 of the battery saver list, so
                    // reordering that list in initView changes which tweak goes with which row.
                    // Other modes only wait.
                    if (title == getString(R.string.text_battery_saver)) when (i) {
                        0 -> {
                            lowerVolume()
                        }

                        1 -> {
                            disableBluetooth()
                        }

                        2 -> {
                            reduceBrightness()
                        }
                    }

                    // The row is marked after the tweak. A cancel can only land during the delay,
                    // which leaves the row unfinished, so its tweak runs again on the next pass.
                    item.complete.set(true)
                }
            }

            // One more second passes after the last row. Starting from scratch with four rows, the
            // whole pass takes about five seconds.
            delay(1000)
            // The mode extra is forwarded to CompleteActivity together with the three texts set in
            // initView.
            val action = intent.getStringExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()))
            CompleteActivity.start(this@CheckActivity, title, completeText, statusText, action)
            // Finishing here removes this screen once the result screen is started.
            finish()
        }
    }


    fun lowerVolume() {
        // A null service skips the change instead of failing.
        val audioManager = getSystemService(StringCipher.decode(byteArrayOf(), byteArrayOf())) as AudioManager?
        if (audioManager != null) {
            val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // Integer division gives a tenth of the maximum, rounded down: a maximum of 15 gives
            // 1, and a maximum of 9 gives 0. The flag 0 asks for no volume UI.
            val lowerVolume = maxVolume / 10
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, lowerVolume, 0)
        }
    }

    fun reduceBrightness() {
        // Before API 23 no runtime grant is checked, so the value is written directly; from 23 on,
        // canWrite decides.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Settings.System.putInt(
                contentResolver,
                StringCipher.decode(byteArrayOf(), byteArrayOf()), 15
            )
        } else {
            // Without the write-settings grant it opens a settings screen and returns without
            // dimming. runChecks still marks the row complete, so the dim is not retried in that
            // pass.
            if (!Settings.System.canWrite(this)) {
                val intent = Intent(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                intent.data = Uri.parse(StringCipher.decode(byteArrayOf(), byteArrayOf()) + this.packageName)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                // The manual-mode value is written before the level of 15, in this fixed order.
                Settings.System.putInt(
                    contentResolver,
                    StringCipher.decode(byteArrayOf(), byteArrayOf()),
                    Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
                )
                Settings.System.putInt(
                    contentResolver,
                    StringCipher.decode(byteArrayOf(), byteArrayOf()), 15
                )
            }
        }
    }

    fun disableBluetooth() {
        try {
            // The adapter is null on devices without Bluetooth, and disable is only called when
            // Bluetooth is on. Any exception thrown here goes to the catch.
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            if (bluetoothAdapter != null && bluetoothAdapter.isEnabled) {
                bluetoothAdapter.disable()
            }
        } catch (e: Exception) {
            Log.e(StringCipher.decode(byteArrayOf(), byteArrayOf()), StringCipher.decode(byteArrayOf(), byteArrayOf()))
            // Request code 0 is the one onRequestPermissionsResult checks before it retries
            // disableBluetooth.
            ActivityCompat.requestPermissions(this, arrayOf<String>(), 0)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Each branch compares the mode extra with a fixed constant. A missing or unknown extra
        // falls to else, which leaves the empty texts and the default blank row.
        val action = intent.getStringExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()))
        when (action) {
            StringCipher.decode(byteArrayOf(), byteArrayOf()) -> {
                title = getString(R.string.text_phone_booster)
                completeText = getString(R.string.text_boost_complete)
                statusText = getString(R.string.text_phone_smooth)
                binding.tvDoing.text = getString(R.string.text_boosting)
                binding.ivLottie.apply {
                    setAnimation(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                    repeatCount = LottieDrawable.INFINITE
                    playAnimation()
                }
                checkItems = listOf(
                    CheckBean(getString(R.string.text_app_boost)),
                    CheckBean(getString(R.string.text_memory_boost)),
                    CheckBean(getString(R.string.text_cpu_boost)),
                    CheckBean(getString(R.string.text_gpu_boost)),
                )
            }

            StringCipher.decode(byteArrayOf(), byteArrayOf()) -> {
                title = getString(R.string.text_phone_cooler)
                completeText = getString(R.string.text_cool_complete)
                // The temperature shown is drawn at random from 30 to 39 inclusive each time
                // initView runs.
                val temp = (30..39).random()
                statusText = getString(R.string.text_temperature, temp)
                binding.tvDoing.text = getString(R.string.text_cooling)
                binding.ivLottie.apply {
                    setAnimation(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                    repeatCount = LottieDrawable.INFINITE
                    playAnimation()
                }
                checkItems = listOf(
                    CheckBean(getString(R.string.text_clean_high_power)),
                    CheckBean(getString(R.string.text_clean_high_memory)),
                    CheckBean(getString(R.string.text_clean_garbage_memory)),
                    CheckBean(getString(R.string.text_cpu_cool)),
                )
            }

            StringCipher.decode(byteArrayOf(), byteArrayOf()) -> {
                title = getString(R.string.text_network_cleaner)
                completeText = getString(R.string.text_clean_complete)
                // The device count is drawn at random from 2 to 5 inclusive.
                val devices = (2..5).random()
                statusText = getString(R.string.text_clean_devices, devices)
                binding.tvDoing.text = getString(R.string.text_cleaning)
                binding.ivLottie.apply {
                    // The image assets folder is set before the animation is loaded so Lottie can
                    // resolve its images.
                    imageAssetsFolder = StringCipher.decode(byteArrayOf(), byteArrayOf())
                    setAnimation(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                    repeatCount = LottieDrawable.INFINITE
                    playAnimation()
                }
                checkItems = listOf(
                    CheckBean(getString(R.string.text_check_connections)),
                    CheckBean(getString(R.string.text_network_nodes)),
                    CheckBean(getString(R.string.text_wifi_channel)),
                    CheckBean(getString(R.string.text_clean_useless)),
                )
            }

            StringCipher.decode(byteArrayOf(), byteArrayOf()) -> {
                title = getString(R.string.text_security_scanner)
                completeText = getString(R.string.text_scan_complete)
                statusText = getString(R.string.text_network_secure)
                binding.tvDoing.text = getString(R.string.text_scanning)
                binding.ivLottie.apply {
                    imageAssetsFolder = StringCipher.decode(byteArrayOf(), byteArrayOf())
                    setAnimation(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                    repeatCount = LottieDrawable.INFINITE
                    playAnimation()
                }
                checkItems = listOf(
                    CheckBean(getString(R.string.text_check_encrypted)),
                    CheckBean(getString(R.string.text_check_security)),
                    CheckBean(getString(R.string.text_check_apr)),
                    CheckBean(getString(R.string.text_check_dns)),
                    CheckBean(getString(R.string.text_check_phishing)),
                )
            }

            StringCipher.decode(byteArrayOf(), byteArrayOf()) -> {
                title = getString(R.string.text_battery_saver)
                completeText = getString(R.string.text_battery_save_complete)
                statusText = getString(R.string.text_power_saving)
                binding.tvDoing.text = getString(R.string.text_powering)
                binding.ivLottie.apply {
                    setAnimation(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                    repeatCount = LottieDrawable.INFINITE
                    playAnimation()
                }
                // The order must stay voice, Bluetooth, screen to line up with the index-based
                // tweaks in runChecks.
                checkItems = listOf(
                    CheckBean(getString(R.string.text_voice_boost)),
                    CheckBean(getString(R.string.text_ble_boost)),
                    CheckBean(getString(R.string.text_screen_boost)),
                )
            }

            else -> Log.e(StringCipher.decode(byteArrayOf(), byteArrayOf()), StringCipher.decode(byteArrayOf(), byteArrayOf()))
        }

        // In the else case this sets an empty toolbar title.
        setupToolbar(binding.toolbar, title)
        // The adapter gets the same CheckBean objects that runChecks later marks complete, so rows
        // change state as the pass advances.
        val checkAdapter = CheckAdapter(this, R.layout.rv_item_check_layout, BR.checkBean, checkItems)
        binding.rvCheck.adapter = checkAdapter
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The retry happens only for request code 0 with a non-empty result whose first entry is
        // granted; any other outcome leaves Bluetooth as it is.
        if (requestCode == 0 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            disableBluetooth()
        }
    }

    companion object {
        /**
         * Pass one of the mode strings initView recognises, since any other value lands in its
         * else branch.
         */
        fun start(context: Context, action: String) {
            val intent = Intent(context, CheckActivity::class.java)
            intent.putExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()), action)
            context.startActivity(intent)
        }
    }
}
