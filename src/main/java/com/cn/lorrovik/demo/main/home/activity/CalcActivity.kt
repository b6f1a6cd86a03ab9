/*
 * Shows a stack of web views inside a frame layout, one per newly opened page, so earlier pages
 * stay loaded underneath. The url from the intent loads first, and each link that passes the
 * repeat check in shouldOverrideUrlLoading gets a new view pushed on top. The frame layout's
 * children, urlList and nameList stay in step by position: titles are stored by the index of the
 * child that sent them, and going back removes the top child, the last url and any trailing
 * titles. Back comes from system back, the top-left bar button, or page script calling goToBack,
 * which reaches webViewGoBack through an RxBus event.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.graphics.Color
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.ActivityCalcBinding
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class CalcActivity : BaseVMActivity<CalcViewModel, ActivityCalcBinding>() {

    /**
     * Filled by initIntent, so initIntent must run before the first initWebView call.
     */
    private var url = ""
    private var title = ""
    /**
     * Refreshed after every push and at the start of every pop, so it is the frame layout's child
     * count at the last change.
     */
    var childCount = 0
    /**
     * The first page is never added here, so it holds one entry per view above the first and its
     * size is childCount - 1; entries always end in "/".
     */
    var urlList = arrayListOf<String>()
    /**
     * Padded with empty strings, so a position can exist before that view reports a title.
     */
    var nameList = arrayListOf<String>()
    override fun attachVMClass(): Class<CalcViewModel> = CalcViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.activity_calc
    }

    // 每个新页面压入一个新的 WebView，返回时逐层移除
    private fun initWebView(webUrl: String) {
        // A fresh view per call, rather than reloading one view, keeps the pages beneath with
        // their own state.
        val webView = WebView(this)
        val webSettings = webView.settings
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
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.domStorageEnabled = true
        val ai = AndroidInterface()
        webView.addJavascriptInterface(ai, "luckDraw")
        // Every stacked view shares these two callbacks, so link clicks and titles from any view
        // feed the same stack.
        webView.webChromeClient = mWebChromeClient
        webView.webViewClient = webViewClient
        webView.loadUrl(webUrl)
        // Added last, so it is drawn on top and has the highest child index.
        binding.frameLayout.addView(webView)
        childCount = binding.frameLayout.childCount
        webView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        webView.setBackgroundColor(Color.WHITE)
    }

    /**
     * Page script sees this object under the name luckDraw; goToBack only posts an event, and the
     * subscription in initView does the actual pop.
     */
    internal inner class AndroidInterface {
        @JavascriptInterface
        fun goToBack() {
            RxBus.getDefault().post(RxBusBean(666, 666))
        }
    }

    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            webView: WebView?,
            requestUrl: String?
        ): Boolean {
            // 比较 "?" 后的部分，判断该页面是否已经打开过
            var repeat = false
            // For example, with "a/?id=5/" open, a request for "b/?id=5" counts as a repeat
            // because "id=5/" contains "id=5"; a url with no "?" compares as a whole.
            urlList.forEach {
                val openedUrlParts = it.split("?")
                val requestUrlParts = requestUrl.toString().split("?")
                if (openedUrlParts[openedUrlParts.lastIndex].contains(requestUrlParts[requestUrlParts.lastIndex])) {
                    repeat = true
                }
            }
            // True means a new view was pushed and the current one must not navigate itself;
            // repeats and known urls go to the default handling instead.
            return if (!repeat) {
                if (!urlList.contains(requestUrl)) {
                    if (requestUrl != null) {
                        // The view loads the url as given, but the stored copy gets a trailing
                        // "/": "x/page" is stored as "x/page/".
                        if (requestUrl.last().toString() == "/") {
                            initWebView(requestUrl)
                            urlList.add(requestUrl)
                        } else {
                            initWebView(requestUrl)
                            urlList.add(requestUrl + "/")
                        }
                    }
                    true
                } else {
                    super.shouldOverrideUrlLoading(webView, requestUrl)
                }
            } else {
                super.shouldOverrideUrlLoading(webView, requestUrl)
            }
        }
    }

    private val mWebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, titleString: String?) {
            super.onReceivedTitle(view, titleString)
            // Negative once the sending view has already been removed, so late titles from popped
            // pages are ignored.
            val index = binding.frameLayout.indexOfChild(view)
            if (index < 0) return
            // For example, a title for index 2 arriving first on an empty list gives ["", "",
            // title].
            while (nameList.size <= index) nameList.add("")
            nameList[index] = titleString.toString()
            // Only the top view sets the bar, so a page loading underneath cannot replace the
            // visible title.
            if (index == binding.frameLayout.childCount - 1) binding.includeBar.tvTopTitle.text = titleString
        }
    }

    /**
     * With 3 children it removes index 2 and the last url, trims nameList to 2 entries and shows
     * nameList[1]; with one child it closes the activity.
     */
    private fun webViewGoBack() {
        childCount = binding.frameLayout.childCount
        if (childCount > 1) {
            binding.frameLayout.removeViewAt(childCount - 1)
            urlList.removeAt(urlList.size - 1)
            while (nameList.size > childCount - 1) nameList.removeAt(nameList.size - 1)
            // Shows an empty title if the view now on top has not reported one yet.
            binding.includeBar.tvTopTitle.text = nameList.getOrElse(childCount - 2) { "" }
        } else {
            finish()
        }
    }

    override fun initView() {

        initIntent()

        // The intent title shows until the first page reports its own.
        if (!TextUtils.isEmpty(title)) binding.includeBar.tvTopTitle.text = title

        binding.includeBar.relativeTopLeft.setOnClickListener {
            webViewGoBack()
        }

        initWebView(url)

        // Any RxBusBean with this id and sign pops a view, whoever posted it; CaseManagerActivity
        // posts the same pair.
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
            .compose(SchedulerTransformer())
            .subscribe {
                if (it.id == 666 && it.sign == 666) {
                    webViewGoBack()
                }
            })
    }

    private fun initIntent() {
        // The !! throws if the activity starts without extras; missing keys give empty strings.
        title = intent.extras!!.getString("title", "")
        url = intent.extras!!.getString("url", "")
    }

    /**
     * Back pops a stacked page before it closes the screen.
     */
    override fun onBackPressed() {
        webViewGoBack()
    }


}
