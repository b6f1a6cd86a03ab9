/*
 * Shows one notice, identified by the "reportId" extra. Its HTML message goes into a WebView with
 * JavaScript on and zoom off, and its name and open time go into text views. initView reads the
 * extra, configures the WebView and requests the detail; the observer in startObserver renders the
 * result.
 */
package com.cn.lorrovik.demo.main.msg.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityGonggaodetailBinding
import com.cn.lorrovik.tools.utils.GsonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.tencent.smtt.sdk.WebSettings

/**
 * 公告详情
 */
class GonggaoDetailActivity : BaseVMActivity<JubaoResultViewModel, ActivityGonggaodetailBinding>() {
    override fun attachVMClass(): Class<JubaoResultViewModel> {
        return JubaoResultViewModel::class.java
    }

    var bundle: Bundle? = null

    var reportId = ""
    var reportContent = ""
    var userid: String by Preference("user_id", "")

    private fun getListData() {
        val parmas: HashMap<String, Any> = HashMap()
        // Prefixing an empty string makes the request send the id as a string.
        parmas["reportId"] = "" + reportId
        mViewModel.gonggaoDetailMethod(GsonUtil.mapToJsonStrObj(parmas))
    }


    override fun initData() {
        super.initData()

    }

    override fun getLayoutId(): Int = R.layout.activity_gonggaodetail

    override fun initView() {
        bundle = intent.extras
        // Assumes the activity was started with extras; a missing "reportId" key yields an empty
        // id.
        reportId = bundle!!.getString("reportId", "")
        binding.bar.tvTopTitle.text = ""
        binding.bar.relativeTopLeft.setOnClickListener {
            finish()
        }


        val webSetting = binding.reportComment.getSettings()
        webSetting.javaScriptEnabled = true//设置支持js
        webSetting.setSupportZoom(false);//是否支持缩放
        webSetting.builtInZoomControls = false;//设置是否支持缩放按钮
        webSetting.setDisplayZoomControls(false);
        webSetting.textSize = WebSettings.TextSize.SMALLER;
        webSetting.setDefaultTextEncodingName("utf-8")
        getListData()
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this, Observer {
            showError(it)
        })

        mViewModel.againLoginMsg.observe(this, Observer {
            ResponseCode.againGoToLoginActivity(this)
        })

        mViewModel.gonggaoDetailData.observe(this, Observer {
            // Wraps the message in a minimal page whose style lets long words break instead of
            // widening the page.
            var html = "<html><header><style type=\"text/css\">body {word-wrap:break-word;}</style></header>" +
                    "${it.data.message}</html>"
            // A null base URL and a null history URL load the markup as-is, decoded as UTF-8.
            binding.reportComment.loadDataWithBaseURL(
                null, html, "text/html", "UTF-8",
                null
            )
            binding.reportUserId.text = it.data.name
            binding.openTime.text=it.data.openTime
        })
    }


}
