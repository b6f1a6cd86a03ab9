/*
 * Runs once a bitmap is ready. It shrinks the bitmap to a 100 by 100 thumbnail, attaches the
 * thumbnail to the message, and sends the request through the application's WeChat API.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.graphics.Bitmap
import android.media.ThumbnailUtils

import com.cn.lorrovik.application.LuuApplication
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage

internal class WxShareAction(private val message: WXMediaMessage, private val scene: Int) : Function1<Bitmap, Unit> {
    override fun invoke(bitmap: Bitmap) {
        val thumbBitmap = ThumbnailUtils.extractThumbnail(bitmap,100, 100)
        message.setThumbImage(thumbBitmap)
        val req = SendMessageToWX.Req().apply {
            transaction = System.currentTimeMillis().toString()
            this.message = this@WxShareAction.message
            // A scene of 1 targets a chat session, and any other value targets the timeline.
            this.scene = if(this@WxShareAction.scene == 1) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        }
        LuuApplication.mWxApi!!.sendReq(req)
    }
}
