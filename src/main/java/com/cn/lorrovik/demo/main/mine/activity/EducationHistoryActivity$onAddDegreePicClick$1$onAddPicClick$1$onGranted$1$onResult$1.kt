package com.cn.lorrovik.demo.main.mine.activity

import top.zibin.luban.OnNewCompressListener
import com.kongzue.dialog.v2.WaitDialog
import java.io.File

// 学历 压缩回调
class DegreePicCompressListener(private val activity: EducationHistoryActivity) : OnNewCompressListener {
    override fun onStart() {}
    override fun onSuccess(source: String?, compressFile: File?) {
        // Each compressed file is uploaded on its own. A null file uploads nothing and closes no
        // dialog.
        if (compressFile != null) {
            activity.selectListDegree.lastOrNull { it.realPath == source }?.compressPath = compressFile.absolutePath
            (activity.mViewModel as LawyerFileViewModel).uploadSyImgDegreeMethod(compressFile.absolutePath)
        }
    }

    // A picture that fails to compress is never uploaded, so it leaves the selection; the wait
    // dialog closes once every remaining picture has its address.
    override fun onError(source: String?, e: Throwable?) {
        activity.selectListDegree.lastOrNull { it.realPath == source }?.let { activity.selectListDegree.remove(it) }
        activity.adapterDegree.setList(activity.selectListDegree)
        activity.showMsg("图片压缩失败")
        if (activity.strPicsDegree.size == activity.selectListDegree.size) WaitDialog.dismiss()
    }
}
