/*
 * Applies BaseActivity's reflective setup across the fragment lifecycle: onCreate creates the
 * ViewModel and adds it as a lifecycle observer, onCreateView inflates the binding and returns its
 * root, and onActivityCreated calls initView once both exist. onDestroy removes the observer
 * again. Because binding is lateinit, reading it before onCreateView throws.
 */
package com.velvadex.lib_base.bases

import app.network.http.util.TypeUtil.typeClass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * 名称:BaseFragment
 */
abstract class BaseFragment<BD : ViewBinding, VM : BaseViewModel>(@LayoutRes val layout: Int) : Fragment() {
    lateinit var binding: BD
    lateinit var viewModel: VM

    /**
     * 反射[ViewModel]实例化对象,并置于生命周期观察者
     */
    open fun initViewModel() {
        val clazzVM = typeClass<VM>(1)
        // Scoped to this fragment rather than its activity, so each fragment gets its own VM,
        // built with a no-argument constructor.
        val viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(clazzVM)
        this.viewModel = viewModel
        lifecycle.addObserver(viewModel)
    }

    /**
     * 反射[ViewBinding]实例化类对象
     */
    fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) {
        val viewBindingClazz = ViewDataBinding::class.java
        val contentBindingClazz = typeClass<BD>(0)
        if (viewBindingClazz.isAssignableFrom(contentBindingClazz)) {
            // attachToParent is false because the fragment manager adds the returned root to the
            // container itself.
            @Suppress("UNCHECKED_CAST")
            val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, container, false)
            binding = dataBinding as BD
            // The fragment, not its view lifecycle owner, drives observers in layout expressions.
            dataBinding.lifecycleOwner = this
        } else {
            @Suppress("UNCHECKED_CAST")
            binding = contentBindingClazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as BD
        }
    }

    /**
     * 初始化UI
     *
     */
    abstract fun initView(savedInstanceState: Bundle?)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroy() {
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }
}
