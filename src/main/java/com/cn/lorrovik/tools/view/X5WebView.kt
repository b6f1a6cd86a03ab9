/*
 * WebView on the Tencent X5 core, with JavaScript, DOM storage, a wide viewport and overview mode
 * switched on at construction.
 */
package com.cn.lorrovik.tools.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebView

/**
 * 腾讯 X5 内核的 WebView，打开 JavaScript 与 DOM 存储，供协议、H5 工具和文档页使用
 */
class X5WebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    init {
        // The annotation sits on the assignment to suppress the lint warning for enabling
        // JavaScript.
        @SuppressLint("SetJavaScriptEnabled")
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        // Together with useWideViewPort, this makes pages start zoomed out to fit the screen
        // width.
        settings.loadWithOverviewMode = true
    }
}
