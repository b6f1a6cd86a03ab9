package com.cn.lorrovik.demo.main.mine.activity

import com.kongzue.dialog.v2.WaitDialog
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
    // A picture that fails to compress is never uploaded, so it leaves the selection; the wait
    // dialog closes once every remaining picture has its address.
    override fun onError(source: String?, e: Throwable?) {
        activity.selectListCert.lastOrNull { it.realPath == source }?.let { activity.selectListCert.remove(it) }
        activity.adapterCert.setList(activity.selectListCert)
        activity.showMsg("图片压缩失败")
        if (activity.strPicsCert.size == activity.selectListCert.size) WaitDialog.dismiss()
    }

}
