/*
 * Returns true only when every permission in the array is granted; an empty array also gives true,
 * because all() holds vacuously.
 */
package com.cn.lorrovik.tools.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionCheckUtil {

    /** 所有权限都已授予时为 true */
    @JvmStatic
    fun checkPermissions(context: Context, permissions: Array<out String>): Boolean {
        return permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }
}
