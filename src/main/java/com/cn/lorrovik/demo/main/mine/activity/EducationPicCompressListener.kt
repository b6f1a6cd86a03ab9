/*
 * Luban compression callback. On success it hands the compressed file's absolute path to the
 * activity's view model, cast to LawyerFileViewModel, through uploadSyImgMethod. onStart and
 * onError do nothing.
 */
package com.cn.lorrovik.demo.main.mine.activity

import top.zibin.luban.OnNewCompressListener
import java.io.File

// 图片 压缩回调
class EducationPicCompressListener(private val activity: EducationHistoryActivity) : OnNewCompressListener {
    override fun onStart() {}
    override fun onSuccess(source: String?, compressFile: File?) {
        // A null file or onError uploads nothing for that image and leaves the dialog open.
        if (compressFile != null) {
            (activity.mViewModel as LawyerFileViewModel).uploadSyImgMethod(compressFile.absolutePath)
        }
    }

    override fun onError(source: String?, e: Throwable?) {}
}
