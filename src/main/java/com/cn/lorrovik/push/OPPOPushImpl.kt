package com.cn.lorrovik.push

import android.util.Log
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.heytap.msp.push.callback.ICallBackResultService

/**
 *  describe：OPPO推送
 */
class OPPOPushImpl : ICallBackResultService {

    private val TAG = OPPOPushImpl::class.java.simpleName

    /**
     * Shares the "push_token" preference with the Huawei service. Registering with either vendor
     * overwrites the other's token.
     */
    var pushToken by Preference("push_token", "")

    /**
     * 注册成功回调
     *
     * @param responseCode 返回码
     * @param registerID   oppo内部唯一标示
     */
    override fun onRegister(responseCode: Int, registerID: String) {
        Log.i(TAG, "onRegister responseCode: $responseCode registerID: $registerID")
        // Only response code 0 stores the registration ID. Any other code logs and keeps the
        // previously stored token, which may still be empty.
        if (responseCode == 0) {
            pushToken =  registerID
        }
    }

    /**
     * 反注册回调
     *
     * @param responseCode 返回码
     */
    override fun onUnRegister(responseCode: Int) {
        Log.i(TAG, "onUnRegister responseCode: $responseCode")
    }

    /**
     * 设置push时间回调
     *
     * @param responseCode 返回码
     * @param s
     */
    override fun onSetPushTime(responseCode: Int, s: String) {
        Log.i(TAG, "onSetPushTime responseCode: $responseCode s: $s")
    }

    /**
     * 获取push状态回调
     *
     * @param responseCode 返回码
     * @param status
     */
    override fun onGetPushStatus(responseCode: Int, status: Int) {
        Log.i(TAG, "onGetPushStatus responseCode: $responseCode status: $status")
    }

    /**
     * 获取通知状态回调
     *
     * @param responseCode 返回码
     * @param status
     */
    override fun onGetNotificationStatus(responseCode: Int, status: Int) {
        Log.i(TAG, "onGetNotificationStatus responseCode: $responseCode status: $status")
    }

    /**
     * 错误回调
     *
     * @param code 返回码
     * @param s    返回信息
     */
    override fun onError(code: Int, s: String) {
        Log.i(TAG, "onError code: $code string: $s")
    }
}
