package com.cn.lorrovik.demo.main.home.activity

import java.io.File

import top.zibin.luban.OnNewCompressListener

class PicCompressListener(private val activity: FreeConsultActivity) : OnNewCompressListener {
    override fun onStart() {}

    override fun onSuccess(source: String?, compressFile: File?) {
        // Only a produced file is uploaded; a null file, or anything reaching onError, ends with
        // no upload and no message.
        compressFile?.let {
            (activity.mViewModel as FreeConsultViewModel)
                .uploadSyImgMethod(it.absolutePath)
        }
    }

    override fun onError(source: String?, e: Throwable?) {}
}
