/*
 * The try/catch turns every exception, such as a SecurityException, into an empty string, and a
 * null imei maps the same way, so callers never receive null.
 */
package com.cn.lorrovik.tools.utils

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager

object ImeiUtils {

    /** 设备 IMEI；没有权限或取不到时为空串 */
    @SuppressLint("MissingPermission", "HardwareIds")
    @JvmStatic
    fun getImei(context: Context): String {
        return try {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            manager.imei ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
