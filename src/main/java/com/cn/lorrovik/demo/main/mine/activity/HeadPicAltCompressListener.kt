/*
 * Gets each compressed head picture from Luban, shows the wait dialog when its path is non-empty,
 * and passes the path to uploadHeadImgMethod.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.text.TextUtils

import com.kongzue.dialog.v2.WaitDialog

import java.io.File

import top.zibin.luban.OnNewCompressListener

class HeadPicAltCompressListener(val activity: LawyerAuthActivity):OnNewCompressListener {
    override fun onStart() {
    }

    override fun onSuccess(source: String?, compressFile: File?) {
        // mViewModel must be a LawyerAuthViewModel, or the cast below throws.
        if (compressFile != null) {
            if (!TextUtils.isEmpty(compressFile.absolutePath)) {
                WaitDialog.show(activity, "上传中...")
            }
            (activity.mViewModel as LawyerAuthViewModel).uploadHeadImgMethod(compressFile.absolutePath)
        }
    }

    /**
     * A failed compression shows nothing and uploads nothing.
     */
    override fun onError(source: String?, e: Throwable?) {
    }

}
