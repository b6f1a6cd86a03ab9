/*
 * Receives WeChat login and share callbacks in an activity without a title bar, then closes.
 * onCreate and onNewIntent hand the incoming intent to the WeChat API object, which calls back
 * into onResp. A successful login code is posted on RxBus, and share results are sent as a
 * package-limited broadcast for ShareUtil's receiver. The activity finishes after each response.
 */
package com.cn.lorrovik.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Window
import com.cn.lorrovik.tools.utils.ShareUtil
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 分享或者登录的回调
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * Created in onCreate; onNewIntent assumes that has already happened.
     */
    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        // handleIntent parses the WeChat result in the intent and calls onReq or onResp on this
        // activity.
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        // The non-null assertion relies on onCreate having set api before any new intent arrives.
        api!!.handleIntent(intent, this)
        finish()
    }

    override fun onReq(baseReq: BaseReq?) {

    }

    override fun onResp(baseResp: BaseResp?) {
        // Only a login response with ERR_OK is forwarded; cancelled or denied logins post nothing.
        if (baseResp != null && baseResp.type == ConstantsAPI.COMMAND_SENDAUTH && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            val code = (baseResp as SendAuth.Resp).code
            // Subscribers filtering on the 109 identifiers receive the authorization code as the
            // payload.
            RxBus.getDefault().post(RxBusBean(109,109,code))
        }
        //分享结果交给ShareUtil注册的接收者
        if (baseResp != null && baseResp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            // setPackage keeps the broadcast inside this app, so only the app's own receiver gets
            // the share result.
            sendBroadcast(Intent(ShareUtil.ACTION_SHARE_RESPONSE).setPackage(packageName)
                .putExtra(ShareUtil.EXTRA_RESULT, ShareUtil.Response(baseResp)))
        }
        // Runs for every response type, including failures and types not handled above.
        finish()
    }
}
