/*
 * Sends debug-level messages to Logcat under one fixed tag.
 */
package com.cn.lorrovik.tools.utils

import android.util.Log

object LogUtil {

    private const val TAG = "lorrovik"

    @JvmStatic
    fun d(msg: String) {
        Log.d(TAG, msg)
    }
}
