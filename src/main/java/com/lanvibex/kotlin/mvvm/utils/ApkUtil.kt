/*
 * PackageManager helpers for the app's version name and for installed packages, plus a numeric
 * comparison of dotted version strings.
 */
package com.lanvibex.kotlin.mvvm.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * 应用版本、安装信息工具
 */
object ApkUtil {

    /**
     * 当前应用的版本名，取不到时为 null
     */
    fun getVersionName(context: Context): String? {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * 比较版本号（如 4.2.7 与 4.3.0），逐段按数字比较
     * @return version1 较小时小于 0，相同时为 0，较大时大于 0
     */
    fun compareVersion(version1: String, version2: String): Int {
        val v1 = version1.split(".")
        val v2 = version2.split(".")
        // Missing or non-numeric segments count as 0, so "4.2" equals "4.2.0". Comparing "4.2.7"
        // with "4.3.0", segment 1 gives 2 against 3 and the method returns a negative value.
        for (i in 0 until maxOf(v1.size, v2.size)) {
            val n1 = v1.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val n2 = v2.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (n1 != n2) {
                return n1.compareTo(n2)
            }
        }
        return 0
    }

    /**
     * 是否已安装包名为 packageName 的应用
     */
    fun checkJzgInstalled(context: Context, packageName: String): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException when the package is absent, so reaching
            // the next line means it is installed.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
