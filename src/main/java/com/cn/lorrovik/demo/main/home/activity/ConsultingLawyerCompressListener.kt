package com.cn.lorrovik.demo.main.home.activity

import android.view.View
import com.kongzue.dialog.v2.WaitDialog
import java.io.File

import top.zibin.luban.OnNewCompressListener

class ConsultingLawyerCompressListener(private val activity: ConsultingLawyerActivity) :
    OnNewCompressListener {
    override fun onStart() {

    }

    /**
     * Each compressed image is uploaded as soon as Luban finishes it. A null file skips the
     * upload.
     */
    override fun onSuccess(source: String?, compressFile: File?) {
        compressFile?.apply {
            activity.selectList.lastOrNull { it.realPath == source }?.compressPath = absolutePath
            (activity.mViewModel as ConsultingLawyerViewModel).uploadSyImgMethod(absolutePath)
        }
    }

    // A picture that fails to compress is never uploaded, so it leaves the selection; the wait
    // dialog closes once every remaining picture has its address.
    override fun onError(source: String?, e: Throwable?) {
        activity.selectList.lastOrNull { it.realPath == source }?.let { activity.selectList.remove(it) }
        activity.adapter.setList(activity.selectList)
        activity.showMsg("图片压缩失败")
        if (activity.strPics.size == activity.selectList.size) {
            WaitDialog.dismiss()
            if (activity.strPics.size > 0) activity.binding.recyclerviewPic.visibility = View.VISIBLE
        }
    }
}
