/*
 * Compresses the picture files chosen as the avatar with Luban, then sends each compressed file to
 * the view model's head-image upload. A wait dialog opens before each upload. Failed compressions
 * and a cancelled pick are both ignored.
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
class PicTypeResultListener(val activity: UserBaseInfoActivity) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (null != result) {
            val list = ArrayList<String>()
            for (media in result) {
                // Each picked path joins the batch, so picking several files uploads each one.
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
                            // The dialog depends on the path being non-empty, and the upload call
                            // runs regardless of it.
                            if (!TextUtils.isEmpty(compressFile!!.absolutePath)){
                                WaitDialog.show(activity,"上传中...")
                            }
                            activity.mViewModel.uploadHeadImgMethod(compressFile!!.absolutePath)
                        }
                    }

                    // Nothing is shown or uploaded for a picture whose compression fails.
                    override fun onError(source: String?, e: Throwable?) {
                    }

                }).launch()

        }
    }

    override fun onCancel() {
    }

}
