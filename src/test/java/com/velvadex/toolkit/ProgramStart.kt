package com.velvadex.toolkit

import com.velvadex.common.ui.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start command of the README, not part of `mvn test`: Robolectric creates the application the
 * manifest names (MyApp), then the launcher, and this prints how far the program gets.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramStart {
    @Test
    fun start() {
        // No @Config(application) here, so this prints whatever application the manifest names.
        println("application: " + RuntimeEnvironment.getApplication().javaClass.name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // next is null when the splash screen starts nothing. It is printed as it is, so a start
        // that stops still reports.
        println("launcher: " + splash.javaClass.name + ", next: " + shadowOf(splash).nextStartedActivity)
    }
}
