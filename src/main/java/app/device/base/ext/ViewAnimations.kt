/*
 * Adds a View extension that starts a scale pulse animation on the view itself.
 */
package app.device.base.ext

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

// 以自身中心为基准,在原大小与 scale 之间无限往复缩放
fun View.startPulse(scale: Float, period: Long = 300L) {
    ScaleAnimation(1f, scale, 1f, scale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        duration = period
        repeatCount = Animation.INFINITE
        // REVERSE runs each second cycle from scale back to 1, so one full pulse lasts two
        // periods.
        repeatMode = Animation.REVERSE
    }.let { startAnimation(it) }
}
