/*
 * Shows a stored document in a Tencent WebView through an online viewer and lets the user share
 * the local copy. initView reads filePath from the intent, wires the share button to that file,
 * and looks up templateUrl in the "shared_file" preferences under the file's name. Only after that
 * does initWebView build the page address from templateUrl, so the two steps must keep this order.
 * One progress dialog covers page loading.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.ActivityDocBinding
import com.cn.lorrovik.demo.main.home.activity.DocViewModel
import com.cn.lorrovik.tools.utils.FileUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.tencent.qcloud.tuicore.util.SPUtils
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import java.io.File

/**
 *
 * 描述:系统文档展示
 *
 */
class NewOfficeActivity : BaseVMActivity<DocViewModel, ActivityDocBinding>() {

    /**
     * This is the local path from the intent; its file name is both the share target and the key
     * for templateUrl.
     */
    var filePath: String = ""
    var templateUrl: String = ""

    //加载进度条
    var progressDialog: ProgressDialog? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_doc
    }

    override fun initView() {
        // This throws if the intent has no extras, and a missing key yields an empty path.
        filePath = intent.extras!!.getString("filePath", "")

        //设置标题
        binding.tvTopTitle.text = "模板内容"
        //返回
        binding.relativeTopLeft.setOnClickListener {
            finish()
        }


        //获取文件类型
        val suffix = FileUtil.getSuffix(File(filePath).name)

        //分享
        val file = File(filePath)
        binding.ivTopRight.visibility = View.VISIBLE
        binding.ivTopRight.setImageResource(R.mipmap.iv_share_48)
        binding.relativeTopRight.setOnClickListener {
            // The authority must match a FileProvider declared as packageName + ".fileProvider".
            // The file must also lie in one of that provider's configured paths, or getUriForFile
            // throws.
            val fileProvider: Uri = FileProvider.getUriForFile(
                this@NewOfficeActivity,
                packageName + ".fileProvider",
                file
            )
            val shareIntent = Intent(Intent.ACTION_SEND)

            // The MIME type is just "application/" followed by whatever getSuffix returned for the
            // file name.
            shareIntent.setType("application/" + suffix) //文件类型
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileProvider)
            startActivity(Intent.createChooser(shareIntent, file.name))
        }



        //当前文件网址
        val spUtils = SPUtils.getInstance("shared_file")
        //注意：key一致读出的就是上一次的存的值
        templateUrl = spUtils.getString(file.name)

        binding.relativeInfo.isTouch = false

        //webView支持JavaScript
        initWebView()
    }

    /**
     * webView支持JavaScript
     */
    private fun initWebView() {
        val settings = binding.webView.getSettings()
        //支持js
        settings.setJavaScriptEnabled(true)
        settings.setSupportZoom(true)
        //支持缩放
        settings.setBuiltInZoomControls(true)
        //隐藏缩放按钮
        settings.setDisplayZoomControls(false)
        //允许js弹出窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true)
        settings.setDomStorageEnabled(true)
        //设置默认解码
        settings.setDefaultTextEncodingName("UTF-8")
        //设置缓存大小
        settings.setAppCacheMaxSize(8 * 1024 * 1024.toLong())
        //设置data缓存路径
        val appCahePath = applicationContext.cacheDir.absolutePath
        settings.setAppCachePath(appCahePath)
        //开启缓存
        settings.setAppCacheEnabled(true)
        //设置访问ContentProvider
        settings.setAllowContentAccess(true)
        //设置访问文件
        settings.setAllowFileAccess(true)


        //加载webView
        binding.webView.setWebChromeClient(object : WebChromeClient() {
            // The dialog is created only on the first progress below 100 and is dismissed at 100,
            // but the field is never cleared. Later page loads in this WebView therefore show no
            // new dialog.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                //显示进度条
                if (newProgress == 100) {
                    if (progressDialog != null) {
                        progressDialog!!.dismiss()
                    }
                } else {
                    if (progressDialog == null) {
                        // ProgressDialog.show opens the dialog at once, and a max of 100 matches
                        // the 0 to 100 range of newProgress.
                        progressDialog = ProgressDialog.show(this@NewOfficeActivity, "网页加载", "加载中...")
                        progressDialog!!.max = 100
                    }
                }
            }
        })
        // The page shows the document from the stored templateUrl through the Office Online
        // viewer, not from the local filePath.
        // The viewer comes from the system property lorrovik.office.viewerUrl (runs and tests point
        // it at this machine); without it the address below is used.
        val url = System.getProperty("lorrovik.office.viewerUrl", "https://view.officeapps.live.com/op/view.aspx?src=") + templateUrl
        // templateUrl is appended without URL encoding, so any query characters in it become part
        // of the viewer's own query string.
        Log.i("===========", "url = $url")
        binding.webView.loadUrl(url)
    }

    override fun attachVMClass(): Class<DocViewModel> {
        return DocViewModel::class.java
    }
}
