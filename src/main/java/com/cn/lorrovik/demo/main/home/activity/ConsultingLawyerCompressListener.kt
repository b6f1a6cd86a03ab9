package com.cn.lorrovik.demo.main.home.activity

import java.io.File

import top.zibin.luban.OnNewCompressListener

class ConsultingLawyerCompressListener(private val activity: ConsultingLawyerActivity) :
    OnNewCompressListener {
    override fun onStart() {

    }

    /**
     * Each compressed image is uploaded as soon as Luban finishes it. A null file skips the
     * upload, and errors do nothing.
     */
    override fun onSuccess(source: String?, compressFile: File?) {
        compressFile?.apply {
            (activity.mViewModel as ConsultingLawyerViewModel).uploadSyImgMethod(absolutePath)
        }
    }

    override fun onError(source: String?, e: Throwable?) {

    }
}
