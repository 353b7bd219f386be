package app.clean.scan

import android.app.Application
import app.network.http.util.ActivityStack

/** Where the app collector reads its package manager and puts the apps it finds. */
internal object PhantomRoute {
    /**
     * The collector reads its package manager from the application that ActivityStack holds.
     */
    fun onNetworkSwitchFailed(): Application = ActivityStack.application
    val list get() = CleanManager.appItems
}
