/*
 * Holds process-wide settings for the base library: the Application context, the debug flag that
 * NLog reads, and the shared ActivityManager.
 */
package com.lanvibex.kotlin.mvvm.config

import android.app.Application

/**
 * 基础库配置，Application 创建时先调用 init
 */
object AppConfig {

    /**
     * 全局 Application，Preference 等工具从这里取 Context
     */
    lateinit var application: Application

    /**
     * 是否打印调试日志
     */
    var debug = false

    /**
     * 全局 Activity 栈，init 之后才有
     */
    var activityManager: ActivityManager? = null

    fun init(application: Application) {
        this.application = application
        // The null check stops a second init from replacing an existing stack, while the
        // Application reference is overwritten each time.
        if (activityManager == null) {
            activityManager = ActivityManager()
        }
    }

    /**
     * 打开调试模式
     */
    fun openDebug() {
        debug = true
    }
}
