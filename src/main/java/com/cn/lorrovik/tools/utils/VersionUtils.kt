/*
 * Answers device questions with system services: whether given apps are installed, by looking up
 * fixed package names, and whether the active network is cellular.
 */
package com.cn.lorrovik.tools.utils

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object VersionUtils {

    @JvmStatic
    fun isWxInstall(context: Context): Boolean = isInstalled(context, "com.tencent.mm")

    /**
     * Either of two package names counts as available.
     */
    @JvmStatic
    fun isQQClientAvailable(context: Context): Boolean =
        isInstalled(context, "com.tencent.mobileqq") || isInstalled(context, "com.tencent.tim")

    @JvmStatic
    fun isWbInstall(context: Context): Boolean = isInstalled(context, "com.sina.weibo")

    /** 是否开着移动数据（一键登录需要） */
    @JvmStatic
    fun isMobileConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, gives false.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // Only the active network counts, so with Wi-Fi active this returns false even when mobile
        // data is switched on.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package it cannot find, which becomes
     * false.
     */
    private fun isInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
