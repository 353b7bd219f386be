package com.velvadex.toolkit

import android.app.Activity
import toolbox.base.report.ErrorReporter
import com.velvadex.common.CommonApp
import toolbox.base.config.AuthCallback

class MyApp  : CommonApp() {

    override fun initialize() {
    }

    /**
     * This activity is the one that carries the tab setup above.
     */
    override fun getMainActivityClass(): Class<out Activity> {
        return MainActivity::class.java
    }

    override fun createFactory(): ErrorReporter {
        // The error reporter supplied to CommonApp is an AuthCallback.
        return AuthCallback()
    }
}
