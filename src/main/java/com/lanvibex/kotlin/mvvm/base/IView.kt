/*
 * Declares the loading, error and message callbacks a view layer implements for user feedback.
 */
package com.lanvibex.kotlin.mvvm.base

interface IView {
    /**显示正在加载*/
    fun showLoading()
    /**隐藏加载*/
    fun hideLoading()
    /**网络请求错误*/
    fun showError(errorMsg: String)
    /**默认Toast消息*/
    fun showDefaultMsg(msg: String)
    /**显示自定义Toast消息*/
    fun showMsg(msg: String)
}
