/*
 * Before the system permission dialog, shows the description passed to the constructor as a long
 * toast, then hands the request to XXPermissions' PermissionFragment with the same callback.
 */
package com.cn.lorrovik.tools.utils

import android.app.Activity
import android.widget.Toast
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.PermissionFragment

/**
 * 申请权限前先告诉用户这些权限的用途（description），再向系统申请
 */
class PermissionInterceptor(private val description: String) : IPermissionInterceptor {

    override fun launchPermissionRequest(activity: Activity, allPermissions: List<String>, callback: OnPermissionCallback?) {
        // The toast does not wait for the user, so the system dialog opens right after it and both
        // are visible together.
        Toast.makeText(activity, description, Toast.LENGTH_LONG).show()
        PermissionFragment.launch(activity, allPermissions, this, callback)
    }
}
