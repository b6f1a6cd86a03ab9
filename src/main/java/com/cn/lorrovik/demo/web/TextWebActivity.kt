/*
 * Shows a web page in a Tencent X5 WebView, with the page address and an optional title passed in
 * the launching intent's extras. initView reads the extras, sets the top-bar title, wires the back
 * button and then calls initWebView, which configures the settings and loads the url. When the
 * page reports its own title, the chrome client puts it in the top bar. Back actions step through
 * the WebView's history before closing the screen, and the pause, resume and destroy callbacks are
 * passed on to the WebView.
 */
package com.cn.lorrovik.demo.web

import android.os.Bundle
import android.text.TextUtils
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.ActivityTextWebBinding
import com.cn.lorrovik.ui.web.TextWebViewModel
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

class TextWebActivity : BaseVMActivity<TextWebViewModel, ActivityTextWebBinding>() {

    var bundle: Bundle? = null
    private var url: String = ""
    private var title: String = ""

    override fun attachVMClass(): Class<TextWebViewModel> = TextWebViewModel::class.java
    override fun getLayoutId(): Int = R.layout.activity_text_web

    /**
     * Each title the page reports replaces the text in the top bar, including a title that came
     * from the extras.
     */
    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, receivedTitle: String?) {
            super.onReceivedTitle(view, receivedTitle)
            binding.includeBar.tvTopTitle.text = receivedTitle
        }
    }

    private fun initWebView() {

        // 初始化webView设置
        val webSettings: WebSettings = binding.webView.settings;
        webSettings.javaScriptEnabled = true // 设置支持javascript

        webSettings.setSupportZoom(true) // 支持缩放
        webSettings.builtInZoomControls = false // 设置内置的缩放控件, 设为false时Webview不可缩放
        webSettings.displayZoomControls = false // 隐藏原生的缩放控件

        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true

        webSettings.defaultTextEncodingName = "UTF-8";
        // 8L * 1024 * 1024 = 8,388,608 bytes, an 8 MiB cap.
        webSettings.setAppCacheMaxSize(8L * 1024 * 1024); // 缓存大小

        webSettings.setAppCachePath(applicationContext.cacheDir.absolutePath);
        webSettings.setAppCacheEnabled(true); // 开启H5（APPCache）缓存功能

        webSettings.allowContentAccess = true;
        webSettings.allowFileAccess = true;
        // File access stays on for the WebView itself, but scripts in file: pages cannot read
        // other file URLs or reach other origins.
        webSettings.setAllowFileAccessFromFileURLs(false)
        webSettings.setAllowUniversalAccessFromFileURLs(false)

        binding.webView.webChromeClient = mWebChromeClient // 设置WebChromeClient


        // Loads the url read in initView, so this method must run after the extras are parsed.
        binding.webView.loadUrl(url)

    }

    /**
     * webView返回
     */
    private fun webViewGoBack() {
        // The top-left button and the system back key both come here, so the screen closes only
        // when there is no earlier page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else
            finish()
    }


    override fun initView() {
        bundle = intent.extras
        // The !! throws if the activity was started without extras, and a missing key gives an
        // empty string.
        title = bundle!!.getString("title", "")
        url = bundle!!.getString("url", "")
        // With an empty title, the bar keeps its layout text until the page reports a title.
        if (!TextUtils.isEmpty(title)) {
            binding.includeBar.tvTopTitle.text = title
        }
        binding.includeBar.relativeTopLeft.setOnClickListener() {
            webViewGoBack()
        }
        initWebView()
    }

    override fun onBackPressed() {
        webViewGoBack()
    }

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
        binding.webView.settings.setLightTouchEnabled(false)
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        binding.webView.settings.javaScriptEnabled = true
    }
}
