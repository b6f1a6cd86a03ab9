/*
 * Shows a template document in a web preview and offers it either for download or for paid unlock.
 * initView reads articleId and asks DocViewModel for the article detail. The getArticleDetailData
 * observer then fills the shared fields, calls initWebView and wires the download and pay buttons.
 * While the page loads, the chrome client drives a progress dialog. At 100 % it picks the pay bar
 * or the download button from isFree. The field values come only from that observer, so
 * initWebView and both button listeners must run after the detail arrives.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.app.ProgressDialog
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityDocBinding
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean
import com.cn.lorrovik.tools.dialog.NotificationSelectDialog
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.utils.HttpServerUtils
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.cn.lorrovik.tools.utils.PermissionInterceptor
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.util.TextInfo
import com.tencent.qcloud.tuicore.util.SPUtils
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

/**
 * 类/接口描述文档---网页展示
 */
class DocActivity : BaseVMActivity<DocViewModel, ActivityDocBinding>() {

    /**
     * Created on the first progress update below 100 and reused for later loads. It is dismissed
     * when a load completes and cancelled in onDestroy.
     */
    var progressDialog: ProgressDialog? = null

    var articleId: String = ""

    var templateUrl: String = ""
    var templateName: String = ""
    var contentUrl: String = ""
    var permissions: Array<String> = PermissionHelper.getStoragePermissions()
    /**
     * The observer sets this to 0 when bean.beFree == 1 or bean.beCharge is true, and to 1
     * otherwise. It is read only when the page reaches 100 %.
     */
    var isFree = 0//是否需付费解锁（1 为需付费）
    var price = 0.0//问答价格
    /**
     * askFeeId, price and contentUrl go into the bundle handed to ConfirmPayAskActivity after the
     * user confirms payment.
     */
    var askFeeId = 0L//问答id

    override fun getLayoutId(): Int {
        return R.layout.activity_doc
    }

    override fun initView() {
        // A missing "articleId" extra becomes the text "null" through the template. An intent with
        // no extras at all throws at the !!.
        articleId = "${intent.extras!!.getString("articleId")}"
        binding.tvTopTitle.text = "模板内容"
        binding.relativeTopLeft.setOnClickListener {
            finish()
        }
        // The result comes back through getArticleDetailData, which is observed in startObserver
        // and drives the rest of the screen.
        mViewModel.getArticleDetailMethod(articleId, "10")
    }

    private fun initWebView() {
        val webSettings = binding.webView.settings
        //如果访问的页面中有JavaScript，则WebView必须设置支持JavaScript
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true) //支持缩放，默认为true。是下面那个的前提。
        webSettings.builtInZoomControls = true //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.displayZoomControls = false //隐藏原生的缩放控件
        //允许JS自动打开窗口
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true

        //设置编码格式
        webSettings.defaultTextEncodingName = "UTF-8"
        // 1024 * 1024 * 8 = 8,388,608 bytes, an 8 MB cache limit.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8.toLong())
        val appCachePath: String = applicationContext.cacheDir.absolutePath

        webSettings.setAppCachePath(appCachePath)
        webSettings.setAppCacheEnabled(true)
        webSettings.allowContentAccess = true
        webSettings.allowFileAccess = true

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // A finished load also sets relativeInfo.isTouch: true alongside the visible pay
                // bar when isFree is 1, false alongside the visible download button otherwise.
                if (newProgress == 100) {
                    progressDialog?.dismiss()
                    if (isFree == 1) {
                        binding.rlPay.visibility = View.VISIBLE
                        binding.tvDownload.visibility = View.GONE
                        binding.relativeInfo.isTouch = true
                    } else {
                        binding.rlPay.visibility = View.GONE
                        binding.tvDownload.visibility = View.VISIBLE
                        binding.relativeInfo.isTouch = false
                    }
                } else {
                    // On later loads the dialog already exists. If a previous completion hid it,
                    // it is shown again, but that call does not update the progress; only updates
                    // arriving while it is showing set the value.
                    if (progressDialog == null) {
                        progressDialog = ProgressDialog.show(
                            this@DocActivity,
                            "网页加载",
                            "加载中..."
                        )
                        progressDialog!!.max = 100
                    } else {
                        if (!progressDialog!!.isShowing) {
                            progressDialog!!.show()
                        } else {
                            progressDialog!!.progress = newProgress
                        }
                    }
                }
            }
        }


        // templateUrl is Base64-encoded, then URI-encoded, because Base64 output can hold '+', '/'
        // and '=', which would corrupt the query value.
        // The preview server comes from the system property lorrovik.preview.baseUrl (runs and tests
        // point it at this machine); without it the address below is used.
        val url = System.getProperty("lorrovik.preview.baseUrl", "http://203.0.113.10:8012/") + "onlinePreview?url=" + Uri.encode(Base64s.base64_encode(templateUrl))

        Log.i("===========", "url = $url")

        // Runs again each time the detail observer fires, reloading the preview with the current
        // templateUrl.
        binding.webView.loadUrl(url)
    }

    /**
     * 申请权限
     */
    private fun requestPermission() {
        // Asks for the storage permissions from PermissionHelper, with the interceptor showing the
        // download rationale first.
        XXPermissions.with(this)
            .permission(*permissions)
            .interceptor(
                PermissionInterceptor("使用应用期间允许下载模板文档")
            )
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // A partial grant does nothing; the download starts only when every requested
                    // permission is granted.
                    if (!all) {
                        return
                    }
                    // Records templateName → templateUrl in the "shared_file" preferences before
                    // the download is started.
                    SPUtils.getInstance("shared_file")
                        .put(templateName, templateUrl)
                    HttpServerUtils.DownloadFile(
                        templateUrl,
                        templateName,
                        this@DocActivity
                    )
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                }
            })
    }

    override fun onDestroy() {
        // Destroys the web view and cancels any open progress dialog before the base class
        // teardown.
        if (binding.webView != null) {
            binding.webView.destroy()
        }
        progressDialog?.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pausing the web view stops its work while the activity is in the background; onResume
        // restarts it and turns JavaScript back on.
        binding.webView.onPause()
        binding.webView.settings.setLightTouchEnabled(false)
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        binding.webView.settings.javaScriptEnabled = true
    }

    override fun attachVMClass(): Class<DocViewModel> {
        return DocViewModel::class.java
    }

    override fun startObserver() {
        super.startObserver()
        with(mViewModel) {
            errorMsg.observe(this@DocActivity) {
                showMsg(it)
            }
            againLoginMsg.observe(this@DocActivity) {
                ResponseCode.againGoToLoginActivity(this@DocActivity)
            }

            // Each emission overwrites all shared fields, rebuilds the web view load and replaces
            // both click listeners, so the latest detail always wins.
            getArticleDetailData.observe(this@DocActivity) {
                val bean = it.data as LearnDataBean
                templateUrl = "${bean.templateUrl}"
                templateName = "${bean.templateName}"
                askFeeId = bean.id
                // The title is parsed as HTML and turned into plain text, and any newlines the
                // conversion leaves are removed so the value stays on one line.
                contentUrl = Html.fromHtml("${bean.title}").toString().replace("\n", "")
                // Throws if the detail carries no price.
                price =  bean.price!!
                // Either flag marks the content as already available, so the download path is
                // shown instead of the pay bar.
                if (bean.beFree == 1 || bean.beCharge) {
                    isFree = 0
                } else {
                    isFree = 1
                }
                initWebView()
                binding.tvDownload.setOnClickListener {
                    requestPermission()
                }

                binding.tvPay.setOnClickListener {
                    val titleInfo = TextInfo()
                    titleInfo.fontColor = Color.parseColor("#15171a")
                    titleInfo.isBold = true

                    val okStyle = TextInfo()
                    okStyle.fontColor = Color.parseColor("#FFe56a54")

                    val cancelStyle = TextInfo()
                    cancelStyle.fontColor = Color.parseColor("#ABAFB8")

                    // The ten-character prefix puts the price text at index 10. With price 9.9 the
                    // text "9.9" has length 3, so the span ends at 13, just after the last digit.
                    val ss = SpannableString("解锁全部内容，需支付${price}元 \n      确认支付吗？")
                    ss.setSpan(
                        ForegroundColorSpan(Color.parseColor("#dc451d")),
                        9,
                        price.toString().length + 10, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )

                    // On confirm, the bundle carries the order type, askFeeId, the plain-text
                    // title and the price to ConfirmPayAskActivity. The cancel handler is empty.
                    val mNotificationDialog =
                        NotificationSelectDialog.build(this@DocActivity, "提示", ss, "确定",
                            { _, _ ->
                                val bundle = Bundle()
                                bundle.putInt("orderType", 6)
                                bundle.putLong("askFeeId", askFeeId)
                                bundle.putString("contentUrl", contentUrl)
                                bundle.putDouble("price", price)
                                startActivity(ConfirmPayAskActivity()::class.java, bundle)
                            }, "取消"
                        ) { _, _ -> }

                    // Title, confirm and cancel text styles are applied before showDialog, so the
                    // dialog appears already styled.
                    mNotificationDialog.setTitleTextInfo(titleInfo)
                        .setOkButtonTextInfo(okStyle)
                        .setButtonTextInfo(cancelStyle)
                        .showDialog()

                }

            }
        }
    }

}
