package com.cn.lorrovik.demo.main.mine.activity

import java.io.File

import top.zibin.luban.OnNewCompressListener

class CertCompressListener(val activity: LawyerAuthActivity) : OnNewCompressListener {
    override fun onStart() {}
    /**
     * Called once per compressed image. A null file is skipped, so nothing is uploaded for it.
     */
    override fun onSuccess(source: String?, compressFile: File?) {
        // mViewModel must be a LawyerAuthViewModel, or this cast throws.
        if (compressFile != null) (activity.mViewModel as LawyerAuthViewModel).uploadSyImgMethod(
            compressFile.absolutePath
        )
    }
    override fun onError(source: String?, e: Throwable?) {
    }

}
