/*
 * Shows a full-height, untitled dialog holding a WebView, agree and disagree text buttons, and a
 * back control in the top-left corner. The constructor runs initView, which sets up the window and
 * inflates the layout. It then fills the public view fields, wires the back control to the
 * WebView's history and configures the WebView's settings. A WebViewClient hides the back control
 * once one particular page finishes loading and shows it for every other page. Nothing here loads
 * a page or handles the agree and disagree taps.
 */
package com.cn.lorrovik.tools.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.TextView
import com.cn.lorrovik.R

class AgreementDialog(context: Context) : Dialog(context) {
    /**
     * Window attributes read from the dialog window in initView; this stays null if the dialog has
     * no window, and the later size changes are then skipped.
     */
    var mLayoutParams: WindowManager.LayoutParams? = null

    /**
     * These view fields are null until initView runs from init, so they are filled by the time the
     * constructor returns.
     */
    var webView: WebView? = null
    var top_left_view: RelativeLayout? = null
    var tv_btn_agree: TextView? = null
    var tv_btn_disagree: TextView? = null

    init {
        initView()
    }

    /**
     * Steps the WebView back one page; on the first page of its history it does nothing. Only the
     * top-left view's click listener calls it.
     */
    private fun webViewGoBack() {
        if (webView!!.canGoBack()) {
            webView!!.goBack() //返回上一网页
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initView() {
        // This must come before setContentView, because Android rejects window features requested
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(R.mipmap.bg_transparent)
        window?.run {
            mLayoutParams = attributes
            mLayoutParams?.alpha = 1.0f
            attributes = mLayoutParams
        }

        // Sets full height and centred gravity on the params object read above.
        mLayoutParams?.run {
            height = WindowManager.LayoutParams.MATCH_PARENT
            gravity = Gravity.CENTER
        }

        val layout = LayoutInflater.from(context).inflate(R.layout.dialog_agreement, null)
        webView = layout.findViewById(R.id.webView)
        tv_btn_agree = layout.findViewById(R.id.tv_btn_agree)
        tv_btn_disagree = layout.findViewById(R.id.tv_btn_disagree)
        top_left_view = layout.findViewById(R.id.top_left_view)
        val webSetting = webView!!.settings

        top_left_view!!.setOnClickListener {
            webViewGoBack()
        }

        webView!!.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                //隐藏返回
                if (url.equals("https://api.agreement.example/reminderText/")) {
                    top_left_view!!.visibility = View.GONE
                } else {
                    top_left_view!!.visibility = View.VISIBLE
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // Returns the default result, so the WebView handles each navigation itself.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }


        webSetting.apply {
            this.javaScriptEnabled = true
            this.javaScriptCanOpenWindowsAutomatically = true
            this.allowFileAccess = true // 设置可以访问文件
            this.setSupportZoom(true) // 支持缩放
            this.builtInZoomControls = true // 设置内置的缩放控件。若为false，则该 WebView 不可缩放
            this.allowContentAccess = true // 是否可访问 Content Provider 的资源，默认值 true
            this.useWideViewPort = true //将图片调整到适合webview的大小
            this.setSupportMultipleWindows(false)
            this.mixedContentMode = this.mixedContentMode
            this.domStorageEnabled = true
            this.setGeolocationEnabled(true);
            this.loadWithOverviewMode = true  //缩放至屏幕的大小
            // Each load skips the cache and fetches from the network.
            this.cacheMode = WebSettings.LOAD_NO_CACHE //不使用缓存,只从网络获取数据
            // Both file-URL access flags are off, so scripts in pages loaded from file URLs cannot
            // reach other origins or other files.
            this.allowUniversalAccessFromFileURLs = false
            this.allowFileAccessFromFileURLs = false

        }
        setContentView(layout)

    }

}
