package com.velvadex.lib_base.bases

import android.app.Application

import app.network.http.util.ActivityStack
import app.network.http.util.PermissionHelper

/**
 * Registers the activity stack and opens the key-value store before the app's own start-up.
 */
abstract class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Both run inside super.onCreate(), so a subclass that calls super first finds them ready.
        ActivityStack.register(this)
        PermissionHelper.init(this)
    }
}
