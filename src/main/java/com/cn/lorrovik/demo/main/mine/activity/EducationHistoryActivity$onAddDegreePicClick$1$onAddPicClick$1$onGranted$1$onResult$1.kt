package com.cn.lorrovik.demo.main.mine.activity

import top.zibin.luban.OnNewCompressListener
import java.io.File

// 学历 压缩回调
class DegreePicCompressListener(private val activity: EducationHistoryActivity) : OnNewCompressListener {
    override fun onStart() {}
    override fun onSuccess(source: String?, compressFile: File?) {
        // Each compressed file is uploaded on its own. A null file or onError uploads nothing and
        // closes no dialog.
        if (compressFile != null) {
            (activity.mViewModel as LawyerFileViewModel).uploadSyImgDegreeMethod(compressFile.absolutePath)
        }
    }

    override fun onError(source: String?, e: Throwable?) {}
}
