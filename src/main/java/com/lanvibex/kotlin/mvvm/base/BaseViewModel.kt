/*
 * Base ViewModel that gives pages two LiveData channels, errorMsg and againLoginMsg. Its launch
 * helper runs a request block in viewModelScope and turns any thrown Exception into an errorMsg
 * value.
 */
package com.lanvibex.kotlin.mvvm.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 所有ViewModel的基类，作为LifecycleObserver注册到页面上
 */
open class BaseViewModel : ViewModel(), LifecycleObserver {

    /**
     * 请求失败的提示，页面监听后展示
     */
    val errorMsg: MutableLiveData<String> = MutableLiveData()

    /**
     * 登录失效的提示，页面监听后跳转登录
     */
    val againLoginMsg: MutableLiveData<String> = MutableLiveData()

    /**
     * 在viewModelScope（主线程）中启动协程，页面销毁时随ViewModel一起取消
     * 请求抛出的异常（如网络不通）交给errorMsg
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so coroutines of a cleared ViewModel end normally instead
            // of posting an error message.
            throw e
        } catch (e: Exception) {
            errorMsg.value = e.message ?: e.toString()
        }
    }
}
