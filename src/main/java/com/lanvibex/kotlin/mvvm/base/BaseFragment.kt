/*
 * Base fragment that shows messages as toasts and starts activities. It loads data lazily:
 * lazyLoad runs at most once per created view, and only after the view is ready and the fragment
 * is visible to the user. Whichever of onViewCreated and setUserVisibleHint happens later triggers
 * the load. onDestroyView resets the flags, so a recreated view loads again, and onDestroy
 * releases the bus subscription.
 */
package com.lanvibex.kotlin.mvvm.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.lanvibex.kotlin.mvvm.ext.showToast
import rx.Subscription

/**
 * 项目中的所有Fragment的基类
 */
abstract class BaseFragment:Fragment(),IView {

    /**
     * True between onViewCreated and onDestroyView.
     */
    private var isViewPrepare = false
    /**
     * Guards against a second lazyLoad for the same view.
     */
    private var hasLoadData = false

    var rxBusSubscription: Subscription? = null

    var pageNo = 1
    var pageSize = 10

    /**
     * 初始化view
     */
    abstract fun initView(view: View)
    /**
     * 初始化数据
     */
    open fun initData() {}
    /**
     * 懒加载，仅当用户可见切view初始化结束后才会执行
     */
    abstract fun lazyLoad()
    /**
     * 显示消息
     */
    override fun showMsg(msg: String) {
        showToast(this, msg)
    }

    /**
     * 显示错误信息
     */
    override fun showError(errorMsg: String) {
        showToast(this, errorMsg)
    }

    override fun showDefaultMsg(msg: String) {
        showToast(this, msg)
    }

    //显示loading
    override fun showLoading() {}
    //隐藏loading
    override fun hideLoading() {}

    private fun lazyLoadDataIfPrepared() {
        // userVisibleHint defaults to true, so a fragment that is not in a pager loads straight
        // after onViewCreated; a hidden pager page waits for setUserVisibleHint(true).
        if (userVisibleHint && isViewPrepare && !hasLoadData) {
            lazyLoad()
            hasLoadData = true
        }
    }

    /********************************* Activity 跳转start  */
    /**
     * 通过Class跳转界面
     */
    open fun openActivity(cls: Class<*>?, bundle: Bundle? = null) {
        openActivityWithExtras(cls, bundle)
    }

    open fun openActivityWithExtras(
        cls: Class<*>?,
        bundle: Bundle?) {
        // The intent is built against the host activity, which supplies the context.
        val intent = Intent(activity, cls)
        if (null != bundle) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }


    /*************************************** 懒加载 ************************************/
    override fun onDestroy() {
        super.onDestroy()
        // Subclasses assign this subscription, and releasing it here stops events after
        // destruction.
        rxBusSubscription?.unsubscribe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewPrepare = false
        // Resetting this lets lazyLoad run again when the fragment gets a new view.
        hasLoadData = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before initView and initData so that the lazy-load check at the end can pass.
        isViewPrepare = true
        //view初始化结束后，执行懒加载
        initView(view)
        initData()
        lazyLoadDataIfPrepared()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Becoming hidden never triggers anything; only becoming visible can start the lazy
            // load.
            lazyLoadDataIfPrepared()
        }
    }
}
