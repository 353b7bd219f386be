package com.velvadex.toolkit

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.network.http.util.ActivityStack
import app.network.http.util.PermissionHelper
import com.velvadex.common.CommonApp
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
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

/** Runs the main looper until [done] holds (work on background threads posts back to it), for at most ten seconds. */
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    assertTrue(done())
}

/**
 * Steps over the data-binding mapper's stop (DataBinderMapperImpl compares each layout's root tag with a
 * hidden string): a layout is bound by its own generated *BindingImpl. Needs instrumentedPackages androidx.databinding.
 */
@Implements(DataBindingUtil::class)
class OwnBindingImpl {
    companion object {
        @JvmStatic
        @Implementation
        fun bind(component: DataBindingComponent?, root: View, layoutId: Int): ViewDataBinding {
            val name = root.resources.getResourceEntryName(layoutId).split('_')
                .joinToString("") { it.replaceFirstChar(Char::uppercaseChar) }
            return Class.forName("com.velvadex.common.databinding.${name}BindingImpl")
                .getConstructor(DataBindingComponent::class.java, View::class.java).newInstance(component, root) as ViewDataBinding
        }
    }
}
