/*
 * Compresses the picked pictures with Luban and sends every compressed file to the view model's
 * uploadHeadImgMethod, showing the wait dialog just before each upload. Nothing is added to the
 * activity's lists, and this listener never dismisses the dialog.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.text.TextUtils
import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 *上传头像
 */
internal class PicTypeOneResultListener constructor(private val activity: NewLawyerAuthActivity) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia?>?) {
        if (result != null) {
            val list: MutableList<String> =
                ArrayList()
            for (media in result) {
                // This throws if an entry or its realPath is null.
                list.add(media?.realPath!!)
            }
            // With ignoreBy(100), files of 100 KB or less are passed through uncompressed.
            Luban.with(activity).load(list).ignoreBy(100)
                .setCompressListener(object :
                    OnNewCompressListener {

                    override fun onSuccess(source: String?, compressFile: File?) {
                        if (compressFile != null) {
                            if (!TextUtils.isEmpty(compressFile.absolutePath)) {
                                WaitDialog.show(activity, "上传中...")
                            }
                            (activity.mViewModel as LawyerAuthViewModel).uploadHeadImgMethod(compressFile.absolutePath)
                        }
                    }

                    override fun onStart() {

                    }

                    // A failed compression is ignored: nothing is uploaded, and since the dialog
                    // is shown only in onSuccess, none is left open.
                    override fun onError(source: String?, e: Throwable?) {

                    }
                }).launch()
        }
    }

    override fun onCancel() {

    }

}
