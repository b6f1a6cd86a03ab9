/*
 * Handles an avatar chosen in the picture selector. Every picked path is compressed with Luban,
 * and each compressed file is passed to the view model's head-image upload after a wait dialog
 * opens. Compression failures and cancelling do nothing.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.text.TextUtils
import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

//修改-上传头像
class PicTypeAltResultListener(val activity: UserBaseInfoActivity) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (null != result) {
            val list = ArrayList<String>()
            for (media in result) {
                // Every picked path is compressed, so several picks lead to several uploads.
                list.add(media?.realPath!!)
            }

            Luban.with(activity)
                .load(list)
                .ignoreBy(100)
                .setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {

                    }

                    override fun onSuccess(source: String?, compressFile: File?) {
                        if (compressFile != null) {
                            // The dialog opens once for each compressed file with a non-empty
                            // path, but the upload below runs either way.
                            if (!TextUtils.isEmpty(compressFile!!.absolutePath)){
                                WaitDialog.show(activity,"上传中...")
                            }
                            activity.mViewModel.uploadHeadImgMethod(compressFile!!.absolutePath)
                        }
                    }

                    // A failed compression shows no message and starts no upload, and no dialog
                    // was opened for it.
                    override fun onError(source: String?, e: Throwable?) {
                    }

                }).launch()

        }
    }

    override fun onCancel() {
    }

}
