package com.velvadex.toolkit

import android.app.Activity
import app.ui.home.TextSource
import com.velvadex.common.CommonApp
import toolbox.base.config.LegalLinks

class MyApp  : CommonApp() {

    override fun setupComponents() {
    }

    /**
     * This activity is the one that carries the tab setup above.
     */
    override fun mainActivityClass(): Class<out Activity> {
        return MainActivity::class.java
    }

    override fun errorReporter(): TextSource {
        // The error reporter supplied to CommonApp is the app's legal links.
        return LegalLinks()
    }
}
