/*
 * Fragment base that adds data binding and a view model to BaseFragment. onCreateView inflates the
 * layout passed to the constructor into a binding tied to the view lifecycle. onViewCreated first
 * gets the view model class from attachVMClass, creates a fragment-scoped instance and registers
 * it as a lifecycle observer. It then calls startObserver, and only after that runs the parent's
 * initView, initData and lazy-load chain, so those can use mViewModel and binding. onDestroy
 * unregisters the view model.
 */
package com.lanvibex.kotlin.mvvm.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

/**
 * VM is the view model type and T the binding generated for the layout passed in as layoutId.
 */
abstract class BaseVMFragment<VM,T: ViewDataBinding> (@LayoutRes val layoutId: Int):BaseFragment() where VM: BaseViewModel{

    lateinit var mViewModel: VM
    lateinit var binding:T

    /**
     * Must return a class; null makes initVM throw when the view is created.
     */
    abstract fun attachVMClass(): Class<VM>?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // The binding is cast unchecked to T, so layoutId must be the layout whose generated
        // binding is T.
        binding = inflateBinding<ViewDataBinding>(inflater,layoutId,container) as T
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initVM()
        // Both steps run before super.onViewCreated, so the view model and its observers exist
        // before initView, initData and lazyLoad run.
        startObserver()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * 透明度
     * @param alpha float
     */
    fun initBackGround(alpha: Float) {
        val window = requireActivity().window
        val lp = window.attributes
        // Sets the host activity's whole window alpha, from 0 (transparent) to 1 (opaque).
        lp.alpha = alpha
        window.attributes = lp
    }

    /**
     * 隐藏键盘
     * @param v view
     */
    open fun hideKeyboard(v: View) {
        val inputManager = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * 根据泛型动态初始化
     * @param inflater inflater
     * @param layoutId layoutId
     * @param container container
     * @param <T> ViewDataBinding
     * @return ViewDataBinding
     */
    fun <T : ViewDataBinding> inflateBinding(
        inflater: LayoutInflater,
        @LayoutRes layoutId: Int,
        container: ViewGroup?): T {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<T>(
            inflater,
            layoutId,
            container,
            false
        )
        // LiveData used in the layout is observed against this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding
    }

    private fun initVM() {
        // Fails fast on a null class; the second call below then obtains the same class for real
        // use.
        attachVMClass() ?: throw RuntimeException("ViewModel must not be null.")
        attachVMClass()?.let {
            // A provider scoped to this fragment returns the same instance across configuration
            // changes.
            mViewModel = ViewModelProvider(this).get(it)
            lifecycle.addObserver(mViewModel)
        }
    }

    override fun onDestroy() {
        // Removes the observer added in initVM before the fragment is destroyed.
        lifecycle.removeObserver(mViewModel)
        super.onDestroy()
    }

    /**
     * 监听数据变化
     */
    open fun startObserver() {
    }
}
