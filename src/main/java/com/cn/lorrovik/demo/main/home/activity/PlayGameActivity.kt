/*
 * Shows a game web page in a Tencent X5 WebView and picks its URL from a stored identity value.
 * initView hooks the title-bar back button and then sets up the WebView. Back navigation steps
 * through the WebView's history before the activity is closed. A chrome client copies each page
 * title into the title bar, and the lifecycle callbacks pause, resume and destroy the WebView
 * along with the activity.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.annotation.SuppressLint
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.ActivityTextWebBinding
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

/**玩游戏网页页面*/
class PlayGameActivity : BaseVMActivity<PlayGameViewModel,ActivityTextWebBinding>(){
    /**
     * Delegated to Preference under the key "identity" with an empty-string default, and read only
     * when the start URL is chosen.
     */
    var identity by Preference("identity", "")

    override fun initView() {
        binding.includeBar.relativeTopLeft.setOnClickListener { webViewGoBack() }
        initWebView()
    }

    override fun attachVMClass(): Class<PlayGameViewModel> {
        return PlayGameViewModel::class.java
    }

    override fun getLayoutId(): Int
        = R.layout.activity_text_web

    override fun onBackPressed() {
        webViewGoBack()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val webSettings: WebSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true //设置js可用
        webSettings.setSupportZoom(true) //设置允许缩放
        webSettings.setBuiltInZoomControls(false) //不显示缩放按钮
        webSettings.setDisplayZoomControls(false) //隐藏原生的缩放控件
        webSettings.javaScriptCanOpenWindowsAutomatically = true //js可以让窗口自动打开

        //缓存相关
        webSettings.domStorageEnabled = true //打开本地缓存提供JS调用
        webSettings.defaultTextEncodingName = "UTF-8" //设置默认文本编码
        // 8 * 1024 gives 8192 as an Int, and multiplying by 1024L gives 8,388,608 bytes as a Long.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024.toLong()) //设置webview缓存大小为8M
        val appCacheDir = applicationContext.cacheDir.absolutePath
        webSettings.setAppCachePath(appCacheDir) //设置webview缓存路径
        webSettings.setAppCacheEnabled(true) //启用H5缓存特性
        webSettings.allowContentAccess = true
        webSettings.allowFileAccess = true
        binding.webView.webChromeClient = mWebChromeClient
        // Only the exact value "1" loads the bare page. Any other value, including the empty
        // default, adds type=user.
        if (identity == "1") {
            binding.webView.loadUrl("https://api.games.example/gamePlayPages/")
        } else {
            binding.webView.loadUrl("https://api.games.example/gamePlayPages/?type=user")
        }
    }

    /**
     * Both the title-bar button and the system back key come here, so the activity closes only
     * once no page history remains.
     */
    private fun webViewGoBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    /**将H5标题显示到标题栏 */
    private val mWebChromeClient: WebChromeClient =
        object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                binding.includeBar.tvTopTitle.text = title
            }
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

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }
}
