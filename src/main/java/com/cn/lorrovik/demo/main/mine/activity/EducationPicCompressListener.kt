package com.cn.lorrovik.demo.main.mine.activity

import top.zibin.luban.OnNewCompressListener
import com.kongzue.dialog.v2.WaitDialog
import java.io.File

// 图片 压缩回调
class EducationPicCompressListener(private val activity: EducationHistoryActivity) : OnNewCompressListener {
    override fun onStart() {}
    override fun onSuccess(source: String?, compressFile: File?) {
        // A null file uploads nothing for that image and leaves the dialog open.
        if (compressFile != null) {
            activity.selectList.lastOrNull { it.realPath == source }?.compressPath = compressFile.absolutePath
            (activity.mViewModel as LawyerFileViewModel).uploadSyImgMethod(compressFile.absolutePath)
        }
    }

    // A picture that fails to compress is never uploaded, so it leaves the selection; the wait
    // dialog closes once every remaining picture has its address.
    override fun onError(source: String?, e: Throwable?) {
        activity.selectList.lastOrNull { it.realPath == source }?.let { activity.selectList.remove(it) }
        activity.adapter.setList(activity.selectList)
        activity.showMsg("图片压缩失败")
        if (activity.strPics.size == activity.selectList.size) WaitDialog.dismiss()
    }
}
