package com.cn.lorrovik.demo.main.mine.activity

import com.kongzue.dialog.v2.WaitDialog
import java.io.File

import top.zibin.luban.OnNewCompressListener

class PicCompressListener(private val activity: LawyerFileActivity) : OnNewCompressListener {
    override fun onStart() {
    }

    /**
     * Only a non-null compressed file is uploaded; start events do nothing.
     */
    override fun onSuccess(source: String?, compressFile: File?) {
        compressFile?.let {
            activity.selectListLife.lastOrNull { m -> m.realPath == source }?.compressPath = it.absolutePath
            activity.mViewModel.uploadLifeSyImgMethod(it.absolutePath) }
    }

    // A picture that fails to compress is never uploaded, so it leaves the selection; the wait
    // dialog closes once every remaining picture has its address.
    override fun onError(source: String?, e: Throwable?) {
        activity.selectListLife.lastOrNull { it.realPath == source }?.let { activity.selectListLife.remove(it) }
        activity.adapterLife.setList(activity.selectListLife)
        activity.showMsg("图片压缩失败")
        if (activity.strPicsLife.size >= activity.selectListLife.size) WaitDialog.dismiss()
    }
}
