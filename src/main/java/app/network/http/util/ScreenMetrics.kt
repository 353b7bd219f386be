/*
 * Returns screen width and height in pixels and density from the application's display metrics,
 * fetched once at object initialization.
 */
package app.network.http.util

object ScreenMetrics {
    private val displayMetrics =
        ActivityStack.application.resources.displayMetrics
     @JvmStatic
     fun getScreenWidth(): Int {
        return displayMetrics.widthPixels
    }
     @JvmStatic
     fun getScreenHeight(): Int {
        return displayMetrics.heightPixels
    }
     @JvmStatic
     fun getScreenDensity(): Float {
        return displayMetrics.density
    }
}
