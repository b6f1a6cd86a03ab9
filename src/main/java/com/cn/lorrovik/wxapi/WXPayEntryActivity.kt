/*
 * Receives WeChat payment results in an activity without a title bar. onCreate and onNewIntent
 * pass the intent to the WeChat API object, which dispatches to onResp. A payment response's error
 * code is posted on RxBus, and the activity then finishes.
 */
package com.cn.lorrovik.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Window
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付的 式例代码
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    /**
     * Set in onCreate, and asserted non-null in onNewIntent.
     */
    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Unlike the login entry, this does not finish here; closing is left to onResp.
        api!!.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {

    }

    override fun onResp(baseResp: BaseResp?) {
        // Every payment response is forwarded, whatever its errCode, so subscribers tell success
        // from failure.
        if (baseResp != null && baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Subscribers filtering on the 106 identifiers receive the raw errCode.
            RxBus.getDefault().post(RxBusBean(106,106,baseResp.errCode))
        }
        finish()
    }
}
