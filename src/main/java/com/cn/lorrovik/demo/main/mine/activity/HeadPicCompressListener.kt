/*
 * Gets each compressed head picture from Luban, shows the wait dialog when its path is non-empty,
 * and hands the path to uploadHeadImgMethod.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.text.TextUtils

import com.kongzue.dialog.v2.WaitDialog

import java.io.File

import top.zibin.luban.OnNewCompressListener

class HeadPicCompressListener(val activity: LawyerAuthActivity) :OnNewCompressListener {
    override fun onStart() {
    }
    /**
     * The cast needs mViewModel to be a LawyerAuthViewModel, or it throws.
     */
    override fun onSuccess(source: String?, compressFile: File?) {
        if (compressFile != null) {
            if (!TextUtils.isEmpty(compressFile.absolutePath)) {
                WaitDialog.show(activity, "上传中...")
            }
            (activity.mViewModel as LawyerAuthViewModel).uploadHeadImgMethod(compressFile.absolutePath)
        }
    }

    /**
     * A failed compression neither shows the dialog nor uploads.
     */
    override fun onError(source: String?, e: Throwable?) {
    }

}
