package com.cn.lorrovik.demo.main.mine.activity

import java.io.File

import top.zibin.luban.OnNewCompressListener

class PicCompressListener(private val activity: LawyerFileActivity) : OnNewCompressListener {
    override fun onStart() {
    }

    /**
     * Only a non-null compressed file is uploaded; start and error events do nothing.
     */
    override fun onSuccess(source: String?, compressFile: File?) {
        compressFile?.let {
            activity.mViewModel.uploadLifeSyImgMethod(it.absolutePath) }
    }

    override fun onError(source: String?, e: Throwable?) {
    }
}
