/*
 * Passes page-loading progress straight to the base WebChromeClient, adding no behaviour of its
 * own.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

class ConsultingLawyerWebChromeClient : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }
}
