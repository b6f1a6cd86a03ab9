/*
 * Receives Luban callbacks for one file at a time and passes each non-null output file's absolute
 * path to the activity's LawyerFileViewModel.uploadKsImgMethod; onStart and onError do nothing.
 */
package com.cn.lorrovik.demo.main.mine.activity

import java.io.File

import top.zibin.luban.OnNewCompressListener

class SocialNumKsCompressListener(private val activity: SocialNumActivity) : OnNewCompressListener {
    override fun onStart() {
    }

    override fun onSuccess(source: String?, compressFile: File?) {
        compressFile?.let {
            (activity.mViewModel as LawyerFileViewModel).uploadKsImgMethod(it.absolutePath)
        }
    }

    override fun onError(source: String?, e: Throwable?) {
    }
}
