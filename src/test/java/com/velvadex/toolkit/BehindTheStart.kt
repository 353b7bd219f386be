package com.velvadex.toolkit

import android.content.Context
import app.network.http.util.ActivityStack
import app.network.http.util.PermissionHelper
import com.velvadex.common.CommonApp
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The program's own MyApp behind its start's stop (CommonApp.getCurrentProcessName asks for a hidden
 * service name): made, attached to the test application's base context with its onCreate left uncalled,
 * and registered with the activity stack and the key-value store as BaseApplication does.
 * CommonApp.getInstance() keeps the first one made in a Robolectric sandbox.
 */
fun myAppBehindTheStop(): CommonApp {
    val app = MyApp()
    ReflectionHelpers.callInstanceMethod<Any>(app, "attachBaseContext",
        ClassParameter.from(Context::class.java, RuntimeEnvironment.getApplication().baseContext))
    ActivityStack.register(app)
    PermissionHelper.init(app)
    return CommonApp.getInstance()
}
