/*
 * Wraps a WeChat media message in a send request and passes it to the application-wide WeChat API
 * object. When that object is null, the call does nothing and sends nothing.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.application.LuuApplication
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage

/**
 * 微信分享
 */
object ShareHelper {

    /**
     * 分享到微信：toSession为true发给好友，否则发到朋友圈
     */
    fun shareWxMedia(msg: WXMediaMessage, toSession: Boolean) {
        val req = SendMessageToWX.Req()
        // Uses the current time in milliseconds as the transaction string, so each call made in a
        // different millisecond is tagged distinctly.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = if (toSession) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        LuuApplication.mWxApi?.sendReq(req)
    }
}
