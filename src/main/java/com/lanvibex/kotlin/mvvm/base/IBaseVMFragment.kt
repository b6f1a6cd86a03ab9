/*
 * Base fragment that inflates its layout through data binding, obtains a ViewModel of the class a
 * subclass supplies, and hands setup to subclass hooks. onCreateView builds the binding.
 * onViewCreated then creates the ViewModel, registers it as an observer of the fragment lifecycle,
 * and calls startObserver, initView and initData in that order. onDestroy unregisters the same
 * ViewModel.
 */
package com.lanvibex.kotlin.mvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

abstract class IBaseVMFragment<VM : BaseViewModel, T : ViewDataBinding>(@LayoutRes val layoutId: Int) :
    Fragment(layoutId) {

    lateinit var mViewModel: VM //ViewModel对象，子类可直接使用

    lateinit var binding: T // ViewDataBing对象，子类可以直接使用

    /**
     * Replaces the default inflation of the constructor's layoutId, so the view returned is the
     * binding's own root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBinding(inflater, layoutId, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initVM runs first so that mViewModel is already set when startObserver and the later
        // hooks use it.
        initVM()
        startObserver()
        initView()
        initData()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(mViewModel)
        super.onDestroy()
    }

    /**
     * 初始化ViewModel
     */
    private fun initVM() {
        //检查VM对象是否为空
        attachVMClass()?: throw RuntimeException("ViewModel must not be null.")
        //获取VM对象
        attachVMClass()?.let {
            // A ViewModelProvider scoped to this fragment returns the same instance for the same
            // class across configuration changes.
            mViewModel = ViewModelProvider(this).get(it)
            //让ViewModel拥有View的生命周期感应
            lifecycle.addObserver(mViewModel)
        }
    }

    /**
     * 获取ViewDataBinding对象
     */
    fun <T : ViewDataBinding> inflateBinding(
        inflater: LayoutInflater,
        @LayoutRes layoutId: Int, container: ViewGroup?
    ): T {
        // 获取ViewDataBinding对象
        val binding = DataBindingUtil.inflate<T>(inflater, layoutId, container, false)
        // Layout LiveData bindings follow the view lifecycle, not the fragment lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding
    }

    /**
     * 返回ViewModel对应的Class对象
     */
    abstract fun attachVMClass(): Class<VM>?

    /**
     * 初始化界面处理
     */
    abstract fun initView()

    /**
     * 初始化界面数据
     */
    abstract fun initData()

    /**
     * 开始监听ViewModel层数据的返回
     * 比如我在ViewModel层使用LiveData获取了某项数据需要在View层使用，那么就需要在这边监听返回
     */
    abstract fun startObserver()
}
