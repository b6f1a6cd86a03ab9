/*
 * Receives Huawei push callbacks for delivery results, incoming messages, upstream send results
 * and token events, and logs each one under the class's simple name. Only onNewToken changes
 * state, by storing the new token in pushToken.
 */
package com.cn.lorrovik.push

import android.util.Log
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

/**
 *  describe：接收华为PUSH及通知
 */
class HUAWEIHmsMessageService : HmsMessageService() {

    private val TAG = HUAWEIHmsMessageService::class.java.simpleName

    /**
     * Backed by Preference under the key push_token with an empty default, the same key
     * OPPOPushImpl writes after a successful registration, so whichever vendor reports last sets
     * the stored token.
     */
    var pushToken by Preference("push_token", "")

    override fun onMessageDelivered(msgId: String, exception: Exception?) {
        /**
         * 推送消息发送状态回调接口:查询通知消息或数据消息是否发送成功。
         */
        Log.i(TAG, "onMessageDelivered msgId=$msgId")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        /**
         * 新消息到达回调:接收透传消息和服务器发送的通知栏消息。
         */
        Log.i(TAG, "onMessageReceived message=$message")
    }

    override fun onMessageSent(msgId: String) {
        /**
         * 推送消息发送状态回调接口:上行数据消息是否发送成功。
         */
        Log.i(TAG, "onMessageSent msgId=$msgId")
    }

    /**
     * Each new token overwrites the stored one, with no check against the previous value.
     */
    override fun onNewToken(token: String) {
        /**
         * 华为PUSH Token变化回调接口
         */
        Log.i(TAG, "onNewToken token=$token")

        //保存token
        pushToken = token
    }

    override fun onSendError(msgId: String, exception: Exception?) {
        /**
         * 推送消息发送状态回调接口:上行数据发送失败异常回调。
         */
        Log.i(TAG, "onSendError msgId=$msgId")
    }

    override fun onTokenError(exception: Exception) {
        /**
         * PUSH Token 申请异常回调接口
         */
        Log.i(TAG, "onTokenError exception=$exception")
    }


}
