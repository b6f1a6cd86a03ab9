/*
 * Ties a data-binding layout and a ViewModel to an Activity. initContentView inflates the layout
 * from getLayoutId(), makes this Activity the binding's lifecycle owner, obtains the ViewModel
 * whose class attachVMClass() returns, and registers it as a lifecycle observer. It then calls
 * startObserver so subclasses attach their LiveData observers. onDestroy unregisters the
 * ViewModel. The remaining helpers dim the window, hold one event-bus subscription, and route
 * every navigation call to openActivityWithExtras.
 */
package com.lanvibex.kotlin.mvvm.base

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import rx.Subscription

/**
 * MVVM Activity基类：布局来自getLayoutId()，binding由DataBindingUtil创建，ViewModel来自attachVMClass()
 */
abstract class BaseVMActivity<VM : BaseViewModel, T : ViewDataBinding> : BaseActivity() {

    lateinit var mViewModel: VM //ViewModel对象，子类可直接使用

    lateinit var binding: T // ViewDataBinding对象，子类可直接使用

    /**
     * 返回ViewModel对应的Class对象，不能为null
     */
    abstract fun attachVMClass(): Class<VM>?

    /**
     * BaseActivity.onCreate 在 initView、initData 之前调用这里，
     * 所以子类的 initView 中 binding、mViewModel 都已可用，数据监听也已注册
     */
    override fun initContentView() {
        // The returned binding is assigned to T, so getLayoutId() has to name a data-binding
        // layout whose generated class is T; any other class fails the cast at this assignment.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // 布局中使用的LiveData跟随此Activity的生命周期
        binding.lifecycleOwner = this
        initVM()
        startObserver()
    }

    private fun initVM() {
        //检查VM对象是否为空
        attachVMClass() ?: throw RuntimeException("ViewModel must not be null.")
        //获取VM对象
        attachVMClass()?.let {
            // ViewModelProvider(this) keeps the instance in this Activity's ViewModelStore, so
            // after a configuration change the same ViewModel comes back rather than a new one.
            mViewModel = ViewModelProvider(this).get(it)
            //让ViewModel拥有View的生命周期感应，onDestroy时移除
            lifecycle.addObserver(mViewModel)
        }
    }

    override fun onDestroy() {
        // The observer is removed before super.onDestroy, so the ViewModel gets no further
        // lifecycle callbacks from this Activity.
        lifecycle.removeObserver(mViewModel)
        super.onDestroy()
    }

    /**
     * 开始监听ViewModel层数据的返回
     */
    open fun startObserver() {
    }

    /**
     * 页面加载状态回调（1：数据已重新加载），子类按需处理
     */
    open fun onLoadSir(state: Int) {
    }

    /**
     * 透明度（弹窗显示时调暗整个窗口）
     * @param alpha float
     */
    fun initBackGround(alpha: Float) {
        val lp = window.attributes
        // Alpha runs from 0f (transparent) to 1f (opaque) and applies to the whole window.
        lp.alpha = alpha
        window.attributes = lp
    }

    /**
     * 保存事件总线的订阅，onDestroy时由BaseActivity取消
     */
    fun addDisposable(subscription: Subscription) {
        // Only one subscription is held: a second call replaces the first, and only the last one
        // is left for BaseActivity to cancel.
        rxBusSubscription = subscription
    }

    /**
     * 跳转界面，bundle不为空时作为extras传递（同openActivityWithExtras）
     */
    fun launchActivity(cls: Class<*>, bundle: Bundle? = null) {
        openActivityWithExtras(cls, bundle)
    }

    /**
     * The reified type lets callers write launchActivity<SomeActivity>(bundle), with the class
     * object taken at the call site.
     */
    inline fun <reified A : Activity> launchActivity(bundle: Bundle? = null) {
        launchActivity(A::class.java, bundle)
    }

    /**
     * 带参数跳转界面（同openActivityWithExtras）
     */
    fun openActivityWithBundle(cls: Class<*>, bundle: Bundle?) {
        openActivityWithExtras(cls, bundle)
    }

    /**
     * 按Class跳转界面（同openActivityWithExtras）
     */
    fun startActivity(cls: Class<*>, bundle: Bundle? = null) {
        openActivityWithExtras(cls, bundle)
    }

    inline fun <reified A : Activity> startActivity(bundle: Bundle? = null) {
        openActivityWithExtras(A::class.java, bundle)
    }
}
