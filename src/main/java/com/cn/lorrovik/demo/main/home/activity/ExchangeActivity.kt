/*
 * Shows a points-exchange web page in a WebView and keeps the native title bar in step with the
 * page titles and history. Each distinct page title is recorded in numList. The bar's right-hand
 * rules link shows only while exactly one title is recorded, and the bar is hidden for an empty
 * title or one containing "hidden=true". The top-left button, the system back key and the page's
 * JavaScript bridge all end in webViewGoBack. The bridge reaches it through an RxBus event that
 * initView subscribes to.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.view.View
import android.webkit.JavascriptInterface
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.ActivityTextWebBinding
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

class ExchangeActivity : BaseVMActivity<PlayGameViewModel, ActivityTextWebBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_text_web

    override fun attachVMClass(): Class<PlayGameViewModel> = PlayGameViewModel::class.java

    /**
     * Both are read from and written to stored preferences under these keys, defaulting to an
     * empty string; token is sent to the page as a URL query parameter.
     */
    var identity: String by Preference("identity", "")
    var token: String by Preference("token", "")

    /**
     * Holds distinct page titles in the order first seen. A repeated title is not added again, so
     * its size of 1 marks the first page.
     */
    var numList: ArrayList<String> = ArrayList()


    /**
     * Exposed to the page as the JavaScript object luckDraw; goToBack does not navigate itself but
     * posts an RxBusBean with id and sign both 666, which the initView subscription matches.
     */
    inner class AndroidInterface {
        @JavascriptInterface
        fun goToBack() {
            val obj = RxBusBean(666, 666)
            RxBus.getDefault().post(obj)
        }
    }


    /**
     * Settings and the luckDraw bridge are set up before loadUrl, so the first page already has
     * JavaScript, DOM storage and the bridge.
     */
    private fun initWebView() {
        val settings: WebSettings = binding.webView.settings                //得到webView的设置对象
        settings.javaScriptEnabled = true                                   //是否可以执行js代码
        settings.setSupportZoom(true)                                       //是否可以支持缩放，
        settings.builtInZoomControls = false                                //是否出现缩放工具
        settings.displayZoomControls = false
        settings.javaScriptCanOpenWindowsAutomatically = true               //是否允许js自动打开窗口
        settings.domStorageEnabled = true                                   //开启DOM存储
        settings.defaultTextEncodingName = "UTF-8"                          //默认字符编码
        // 8 * 1024 * 1024 is 8,388,608 bytes, widened to Long for the setter.
        settings.setAppCacheMaxSize((8 * 1024 * 1024).toLong())             //设置缓存最大值
        val appCachePath = applicationContext.cacheDir.absolutePath
        settings.setAppCachePath(appCachePath)
        settings.setAppCacheEnabled(true)
        settings.allowContentAccess = true
        settings.allowFileAccess = true
        val infc = AndroidInterface()
        binding.webView.addJavascriptInterface(infc, "luckDraw")
        binding.webView.webChromeClient = mWebChromeClient
        binding.webView.loadUrl("https://api.points-shop.example/luckDrawManage/integralPage.html?flagSys=anzhuo&token=${token}")
    }

    /**
     * Runs whenever the page reports a title. For example, a first title "A" gives [A], size 1, so
     * the rules link shows; then "B" gives [A, B], size 2, so the link is hidden. The bar text is
     * always the fixed label, never the page title.
     */
    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            binding.includeBar.tvTopTitle.text = "兑换奖品"
            // toString turns a null title into the text "null", which is stored like any other
            // title.
            if (!numList.contains(title.toString())) {
                numList.add(title.toString())
            }
            //最开始
            if (numList.size == 1) {
                binding.includeBar.linearBar.visibility= View.VISIBLE
                binding.includeBar.tvTopRight.visibility = View.VISIBLE
                binding.includeBar.tvTopRight.text = "积分规则"
                binding.includeBar.tvTopRight.setOnClickListener {
                    startActivity<PointsRuleActivity>()
                }
            } else {
                binding.includeBar.linearBar.visibility= View.VISIBLE
                binding.includeBar.tvTopRight.visibility = View.GONE
            }
            // Checked last so it overrides the visibility set above; a null title leaves the bar
            // visible.
            if (title != null && (title == "" || title.contains("hidden=true"))) {
                binding.includeBar.linearBar.visibility = View.GONE
            }
        }

    }


    private fun webViewGoBack() {
        if (binding.webView.canGoBack()) {
            // The newest title is removed before navigating; the check below uses the history index
            // so it matches the page being returned to.
            if (numList.isNotEmpty()) numList.removeAt(numList.size - 1)
            // Index 1 means goBack lands on index 0, the first page, so the rules link and its
            // click handler are restored before navigating.
            if (binding.webView.copyBackForwardList().currentIndex == 1) {
                binding.includeBar.linearBar.visibility = View.VISIBLE
                binding.includeBar.tvTopRight.visibility = View.VISIBLE
                binding.includeBar.tvTopRight.text = "积分规则"
                binding.includeBar.tvTopRight.setOnClickListener {
                    startActivity<PointsRuleActivity>()
                }
            }
            binding.webView.goBack()                       //返回前一个界面
        } else {
            // With no history left, back leaves the screen.
            finish()
        }
    }

    override fun initView() {
        binding.includeBar.relativeTopLeft.setOnClickListener {
            webViewGoBack()
        }
        initWebView()

        // Receives every RxBusBean on the bus, but only the id 666 and sign 666 pair sent by
        // goToBack triggers back navigation.
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
            .compose(SchedulerTransformer())
            .subscribe {
                if (it.id == 666 && it.sign == 666) {
                    webViewGoBack()
                }
            })

    }

    //点击返回上一页面而不是退出浏览器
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
        binding.webView.settings.lightTouchEnabled = false
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        binding.webView.settings.javaScriptEnabled = true
    }
}
