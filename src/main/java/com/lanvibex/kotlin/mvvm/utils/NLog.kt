/*
 * Error logging that stays silent until AppConfig.openDebug sets the debug flag.
 */
package com.lanvibex.kotlin.mvvm.utils

import android.util.Log
import com.lanvibex.kotlin.mvvm.config.AppConfig

/**
 * 日志工具，只有 AppConfig.openDebug() 之后才打印
 */
object NLog {

    fun e(tag: String, msg: String) {
        if (AppConfig.debug) {
            Log.e(tag, msg)
        }
    }
}
