/*
 * Converts between dp and pixels using the screen density, and finds the status bar height in
 * pixels.
 */
package com.cn.lorrovik.tools.utils

import android.content.Context

object DisplayUtil {
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale: Float = context.getResources()
                .getDisplayMetrics().density
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    fun px2dip(context: Context, pxValue: Float): Int {
        val scale: Float = context.getResources()
                .getDisplayMetrics().density
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 获取状态栏的高度
     *
     * @param context
     * @return
     */
    fun getStatusBarHeight(context: Context): Int {
        var statusBarHeight = 0
        try {
            // Looks up the platform's internal status_bar_height dimension id by reflection; any
            // exception leaves the height at 0.
            var clazz = Class.forName("com.android.internal.R\$dimen")
            var obj = clazz.newInstance()
            var field = clazz.getField("status_bar_height")
            var resourceId = field[obj] as Int
            statusBarHeight = context.applicationContext.resources.getDimensionPixelSize(resourceId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A height of zero falls back to 25dp converted with dip2px, for example 69 px at density
        // 2.75.
        return if (statusBarHeight == 0) dip2px(context, 25f) else statusBarHeight
    }

}
