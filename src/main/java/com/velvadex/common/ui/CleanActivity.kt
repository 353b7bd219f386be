/*
 * Plays a full-screen Lottie animation picked by a type extra and then hands off to
 * CompleteActivity, passing that type's title and completion text. initView fills the title
 * strings and attaches an end listener that opens CompleteActivity and finishes this screen.
 * Playback begins 500 ms after each resume, and a start that is still pending is cancelled on
 * pause. The companion start function launches the screen only when storage access is granted;
 * otherwise it opens a settings screen instead.
 */
package com.velvadex.common.ui

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.ui.scan.RequestThrottle
import app.ui.home.StringDecoder
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityCleanBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CleanActivity : BaseActivity<ActivityCleanBinding, BaseViewModel>(R.layout.activity_clean) {

    /**
     * Only the first branch whose decoded value equals the extra runs. If the extra is missing or
     * matches nothing, no animation is set, no tracking call is made, and both titles stay empty.
     */
    override fun initView(bundle: Bundle?) {
        var title = ""
        var completeTitle = ""
        // The experience text is the same for every type, unlike the two titles.
        val experience: String = getString(R.string.text_experience_other)
        when (intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.avLottie.imageAssetsFolder = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                binding.avLottie.setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                title = getString(R.string.text_large_clean)
                completeTitle = getString(R.string.text_clean_complete)
                // Tracking differs by branch: the battery saver branch makes no call, and the
                // photo and video branches share trackCleaner.
                RequestThrottle.trackLargeClean()
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.avLottie.imageAssetsFolder = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                binding.avLottie.setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                title = getString(R.string.text_battery_saver)
                completeTitle = getString(R.string.text_battery_save_complete)
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.avLottie.imageAssetsFolder = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                binding.avLottie.setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                title = getString(R.string.text_photo_cleaner)
                completeTitle = getString(R.string.text_clean_complete)
                RequestThrottle.trackCleaner()
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.avLottie.imageAssetsFolder = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                binding.avLottie.setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                title = getString(R.string.text_video_cleaner)
                completeTitle = getString(R.string.text_clean_complete)
                RequestThrottle.trackCleaner()
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.avLottie.imageAssetsFolder = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                binding.avLottie.setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                title = getString(R.string.text_notification_clean)
                completeTitle = getString(R.string.text_notification_clean_complete)
                RequestThrottle.trackNotificationClean()
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.avLottie.imageAssetsFolder = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                binding.avLottie.setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                title = getString(R.string.text_phone_booster)
                completeTitle = getString(R.string.text_boost_complete)
                RequestThrottle.trackBoost()
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.avLottie.imageAssetsFolder = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                binding.avLottie.setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                title = getString(R.string.text_junk_clean)
                completeTitle = getString(R.string.text_clean_complete)
                RequestThrottle.trackJunkClean()
            }
        }

        // The listener captures the local title and completeTitle variables, so it sees the values
        // the when block left in them.
        binding.avLottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // The type is read again from the intent and passed on unchanged, and it can be
                // null if the extra was never set.
                val type = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                CompleteActivity.start(this@CleanActivity, title, completeTitle, experience, type)
                // Finishing here keeps this screen out of the back stack, so Back from the
                // completion screen does not replay the animation.
                finish()
            }

            // A cancelled animation does nothing, so only a normal end moves on to
            // CompleteActivity.
            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen within 500 ms of resuming stops the delayed start before
        // playAnimation is called.
        job?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Any earlier pending start is cancelled first, so repeated resumes never queue more than
        // one delayed playback.
        job?.cancel()
        job = lifecycleScope.launch {
            delay(500)
            binding.avLottie.playAnimation()
        }
    }

    /**
     * This is the delayed-playback coroutine from the last onResume, or null before the first
     * resume.
     */
    private var job: Job? = null

    companion object {

        /**
         * From API 30 (VERSION_CODES.R) upward, a caller without all-files access gets a toast and
         * a settings screen, and CleanActivity itself is not started. The caller must call start
         * again after access is granted. Below API 30 the check is skipped and the screen opens
         * directly.
         */
        fun start(context: Context, type: String) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager().not()) {
                // Any exception from the toast or from starting the settings intent is swallowed,
                // so the call then has no visible effect.
                try {
                    Toast.makeText(
                        context,
                        context.getString(
                            R.string.text_file_manager_access,
                            context.getString(R.string.app_name)
                        ),
                        Toast.LENGTH_LONG
                    ).show()
                    val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // The settings URI is formed by appending this app's package name to a decoded
                    // prefix.
                    intent.data = Uri.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + context.packageName)
                    context.startActivity(intent)
                } catch (_: Exception) {
                }
            } else {
                val intent = Intent(context, CleanActivity::class.java)
                intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), type)
                context.startActivity(intent)
            }
        }
    }
}
