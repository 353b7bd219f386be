/*
 * Gives each activity the same startup: onCreate fixes the font scale, creates the ViewModel,
 * inflates and sets the content view, then calls the subclass's initView. Both binding and
 * viewModel are built by reflection from the two type arguments, so a subclass must name concrete
 * BD and VM types. The ViewModel is added as a lifecycle observer on create and removed in
 * onDestroy, which is what drives BaseViewModel's callbacks. setupToolbar and
 * applyTransparentStatusBar are helpers a subclass calls itself.
 */
package com.velvadex.lib_base.bases

import app.network.http.util.TypeUtil.typeClass

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * AppCompatActivity基类，提供以下功能封装
 *
 * [ViewBinding]支持
 *
 * [ViewModel][androidx.lifecycle.ViewModel]支持
 *
 * 沉浸式状态栏设置
 */
abstract class BaseActivity<BD : ViewBinding, VM : BaseViewModel>
/**
 * Only the data binding branch of inflateBinding reads contentLayoutId; plain ViewBinding classes
 * carry their own layout.
 */
constructor(@LayoutRes val contentLayoutId: Int) :
    AppCompatActivity() {
    lateinit var binding: BD
    lateinit var viewModel: VM

    /**
     * 自定义[Toolbar]，并与[AppCompatActivity]绑定
     * @param homeAsUp Toolbar导航按钮是否可点击
     * @param homeIndicator Toolbar导航按钮图标设置
     * @param onNavigationClick Toolbar导航点击回调函数
     */
    fun setupToolbar(
            toolbar: Toolbar,
            title: String,
            subtitle: String = "",
            @ColorInt titleColor: Int = Color.WHITE,
            @ColorInt subtitleColor: Int = Color.WHITE,
            homeAsUp: Boolean = false,
            homeIndicator: Drawable? = null,
            onNavigationClick: (() -> Unit)? = null
    ) {
        toolbar.title = title
        toolbar.subtitle = subtitle
        toolbar.setTitleTextColor(titleColor)
        toolbar.setSubtitleTextColor(subtitleColor)
        // Finishes the activity and then runs onNavigationClick, but only when the clicked view
        // has no id (View.NO_ID); a navigation view with an id set does nothing here.
        toolbar.setNavigationOnClickListener { view ->
            if (view.id == View.NO_ID) {
                finish()
                onNavigationClick?.invoke()
            }
        }
        // Registering the toolbar first makes supportActionBar wrap it, so the home-as-up settings
        // below apply to this toolbar.
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(homeAsUp)
            if (homeIndicator != null) {
                actionBar.setHomeAsUpIndicator(homeIndicator)
            }
        }
    }

    /**
     * 初始化UI
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * Work a screen does before its views are set up (ARActivity calls it first in initView); none by default.
     */
    open fun preInitView() {}

    /**
     * 反射[ViewBinding]实例化类对象
     */
    fun inflateBinding() {
        val viewBindingClazz = ViewDataBinding::class.java
        // Index 0 is BD's position among the type parameters; initViewModel asks for VM with index
        // 1.
        val contentBindingClazz = typeClass<BD>(0)
        if (viewBindingClazz.isAssignableFrom(contentBindingClazz)) {
            val dataBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, contentLayoutId)
            binding = dataBinding as BD
            // Lets LiveData used in layout expressions observe this activity's lifecycle.
            dataBinding.lifecycleOwner = this
        } else {
            // Calls the generated class's static inflate(LayoutInflater) by reflection, so BD must
            // declare one; its root then becomes the content view.
            @Suppress("UNCHECKED_CAST")
            binding = contentBindingClazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as BD
            setContentView(binding.root)
        }
    }

    /**
     * 反射[ViewModel]实例化对象,并置于生命周期观察者
     */
    open fun initViewModel() {
        val clazzVM = typeClass<VM>(1)
        // NewInstanceFactory builds VM through its no-argument constructor, so VM needs one; the
        // provider hands back the same instance after a configuration change.
        val viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(clazzVM)
        this.viewModel = viewModel
        lifecycle.addObserver(viewModel)
    }

    /**
     * 使状态栏透明化
     */
    fun applyTransparentStatusBar() {
        // API 21 and up lays content out behind a transparent status bar; API 19 and 20 only get a
        // translucent bar; older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //fix the font scale
        resources.configuration.run {
            this.fontScale = 1f
            resources.updateConfiguration(this, resources.displayMetrics)
        }
        // ViewModel before binding, so initView can rely on both.
        initViewModel()
        inflateBinding()
        initView(savedInstanceState)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }
}
