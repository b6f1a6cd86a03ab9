/*
 * Builds the permission groups the app requests and adapts the picture selector's permission hook
 * to XXPermissions. Each group is the storage group plus camera and/or audio, and the storage
 * group is chosen by SDK level on every access. The intercept listener requests through
 * XXPermissions with a PermissionInterceptor that explains the purpose first, and checks existing
 * grants through PermissionCheckUtil. The @JvmStatic getters give Java callers static access to
 * the same values.
 */
package com.cn.lorrovik.tools.utils

import android.Manifest
import android.os.Build
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener

/**
 * 各场景要申请的权限组；Android 13 起读媒体文件用 READ_MEDIA_*，之前用存储权限
 */
object PermissionHelper {

    /**
     * The getter is recomputed on every access, so each caller gets a new array; from API 33 the
     * media read permissions replace the storage permissions.
     */
    @get:JvmName("storagePermissionArray")
    val storagePermissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

    /** 拍照并选图 */
    @get:JvmName("imageCameraPermissionArray")
    val imageCameraPermissions: Array<String>
        get() = arrayOf(Manifest.permission.CAMERA) + storagePermissions

    /** 拍摄视频并选视频（带录音） */
    @get:JvmName("mediaCameraPermissionArray")
    val mediaCameraPermissions: Array<String>
        get() = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO) + storagePermissions

    /** 录音并保存 */
    @get:JvmName("recordStoragePermissionArray")
    val recordStoragePermissions: Array<String>
        get() = arrayOf(Manifest.permission.RECORD_AUDIO) + storagePermissions

    /** 图片选择器申请权限时先说明用途，再经 XXPermissions 申请 */
    @get:JvmName("picturePermissionsListener")
    val picturePermissionsInterceptListener: OnPermissionsInterceptListener
        get() = object : OnPermissionsInterceptListener {
            // The picture selector calls this when it needs permissions; the XXPermissions result
            // is mapped back onto the selector's callback.
            override fun requestPermission(
                fragment: androidx.fragment.app.Fragment,
                permissionArray: Array<String>,
                call: com.luck.picture.lib.interfaces.OnRequestPermissionListener
            ) {
                XXPermissions.with(fragment)
                    .permission(permissionArray)
                    .interceptor(PermissionInterceptor("用于选择、拍摄图片和视频"))
                    .request(object : OnPermissionCallback {
                        // The callback gets the whole requested array, not the granted subset, and
                        // all is false when only some were granted, so the selector sees a partial
                        // grant as refusal.
                        override fun onGranted(permissions: List<String>, all: Boolean) {
                            call.onCall(permissionArray, all)
                        }

                        // The "never ask again" flag is not passed on; any denial reports false.
                        override fun onDenied(permissions: List<String>, never: Boolean) {
                            call.onCall(permissionArray, false)
                        }
                    })
            }

            // Permissions count as held only when every one is granted, so a single missing one
            // makes the selector request the whole array.
            override fun hasPermissions(fragment: androidx.fragment.app.Fragment, permissionArray: Array<String>): Boolean {
                return PermissionCheckUtil.checkPermissions(fragment.requireContext(), permissionArray)
            }
        }

    @JvmStatic
    fun getStoragePermissions(): Array<String> = storagePermissions

    @JvmStatic
    fun getImageCameraPermissions(): Array<String> = imageCameraPermissions

    @JvmStatic
    fun getMediaCameraPermissions(): Array<String> = mediaCameraPermissions

    @JvmStatic
    fun getRecordStoragePermissions(): Array<String> = recordStoragePermissions

    @JvmStatic
    fun getPicturePermissionsInterceptListener(): OnPermissionsInterceptListener = picturePermissionsInterceptListener
}
