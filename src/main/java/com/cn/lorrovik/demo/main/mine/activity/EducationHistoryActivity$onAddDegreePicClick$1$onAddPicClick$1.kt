/*
 * Handles the storage permission result for adding degree pictures. When every permission is
 * granted, it opens an image-only gallery capped at maxSelectNumDegree, and the picks go to
 * DegreePicResultListener. A denial shows a dialog that can't be cancelled: "设置" opens the system
 * details page for the fixed package com.cn.lorrovik, and "取消" only dismisses it.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.cn.lorrovik.tools.utils.PictureSelectorUtil
import com.hjq.permissions.OnPermissionCallback
import com.kongzue.dialog.v2.SelectDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType

// 学历
class DegreePicPermissionCallback(private val activity: EducationHistoryActivity) : OnPermissionCallback {

    override fun onDenied(
        permissions: MutableList<String>,
        doNotAskAgain: Boolean
    ) {
        super.onDenied(permissions, doNotAskAgain)
        SelectDialog.show(activity, "提示", "已被拒绝,如需使用,请手动开启存储权限", "设置",
            { _, _ ->
                val uri = Uri.parse("package:" + "com.cn.lorrovik")
                activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
            }, "取消",
            { dialog, _ -> dialog.dismiss() }
        ).setCanCancel(false)
    }

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // With only some permissions granted, the method returns without a message and the gallery
        // stays closed.
        if (!allGranted) {
            return
        }
        // 图片选择
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setPermissionsInterceptListener(PermissionHelper.picturePermissionsInterceptListener)
            .setMaxSelectNum(activity.maxSelectNumDegree) // 设置图片最大张数
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(activity))
            .forResult(DegreePicResultListener(activity))
    }
}
