/*
 * Shows one web page in the layout's web view, with the stored token added to its query string,
 * and shows the page's title in the top bar. System back, the top-left button and page script's
 * goToBack all lead to webViewGoBack. That method steps back through the view's history and closes
 * the screen when none is left. The web view is paused, resumed and destroyed together with the
 * activity.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.webkit.JavascriptInterface
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.ActivityTextWebBinding
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

class CaseManagerActivity : BaseVMActivity<CaseManagerViewModel, ActivityTextWebBinding>() {
    /**
     * Read through the Preference delegate under the key "token", empty if none is saved.
     */
    var token: String by Preference("token", "")

    override fun attachVMClass(): Class<CaseManagerViewModel> = CaseManagerViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.activity_text_web
    }

    private fun initWebView() {
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = false
        webSettings.displayZoomControls = false
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8.toLong())
        val appCachePath = this.applicationContext.cacheDir.absolutePath
        webSettings.setAppCachePath(appCachePath)
        webSettings.setAppCacheEnabled(true)
        webSettings.allowContentAccess = true
        webSettings.allowFileAccess = true
        val ai = AndroidInterface()
        binding.webView.addJavascriptInterface(ai, "luckDraw")
        binding.webView.webChromeClient = mWebChromeClient
        // The token is read once here, so a later change does not reach the loaded page.
        binding.webView.loadUrl("https://api.casehub.example/caseManage/?flagSys=anzhuo&token=$token")
    }

    /**
     * Posts the same event as CalcActivity's bridge; the subscription in initView turns it into
     * webViewGoBack.
     */
    internal inner class AndroidInterface {
        @JavascriptInterface
        fun goToBack() {
            RxBus.getDefault().post(RxBusBean(666, 666))
        }
    }

    private val mWebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, titleString: String?) {
            super.onReceivedTitle(view, titleString)
            binding.includeBar.tvTopTitle.text = titleString
        }
    }

    private fun webViewGoBack() {
        // Uses the single view's own history, unlike CalcActivity, which removes whole views.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun initView() {

        binding.includeBar.relativeTopLeft.setOnClickListener {
            webViewGoBack()
        }

        initWebView()

        // Any RxBusBean with this id and sign triggers a back step, whichever screen posted it.
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
            .compose(SchedulerTransformer())
            .subscribe {
                if (it.id == 666 && it.sign == 666) {
                    webViewGoBack()
                }
            })
    }

    override fun onBackPressed() {
        webViewGoBack()
    }

    override fun onDestroy() {
        // Runs before super, while the binding still holds the view.
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
        binding.webView.settings.lightTouchEnabled = false
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        binding.webView.settings.javaScriptEnabled = true
    }

}
