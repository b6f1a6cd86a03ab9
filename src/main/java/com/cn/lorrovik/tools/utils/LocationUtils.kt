/*
 * Returns true when either the GPS or the network provider is switched on; it checks only those
 * switches, not permissions or whether a fix exists.
 */
package com.cn.lorrovik.tools.utils

import android.content.Context
import android.location.LocationManager

object LocationUtils {

    /** 系统定位服务（GPS 或网络定位）是否打开 */
    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
