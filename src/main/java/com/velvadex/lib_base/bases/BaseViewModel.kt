/*
 * Makes every ViewModel a lifecycle observer whose empty, overridable callbacks receive the
 * owner's events once BaseActivity or BaseFragment registers it.
 */
package com.velvadex.lib_base.bases

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

/**
 * 名称:BaseViewModel
 *
 * 描述:为了实现所有子类[ViewModel]的生命周期感知，遂所有Vm都需继承此类，并通过反射将其置于组件的Lifecycle Observer中
 */
open class BaseViewModel : ViewModel(), LifecycleObserver {

    /**
     * Runs for every event alongside the matching specific callback, and is the only one that is
     * given the event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    open fun onAny(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate(lifecycleOwner: LifecycleOwner) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart(lifecycleOwner: LifecycleOwner) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume(lifecycleOwner: LifecycleOwner) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause(lifecycleOwner: LifecycleOwner) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop(lifecycleOwner: LifecycleOwner) {
    }

    /**
     * Tracks the owner, not this ViewModel's clearing: after a configuration change the same
     * instance is registered again by the new owner.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy(lifecycleOwner: LifecycleOwner) {
    }
}
