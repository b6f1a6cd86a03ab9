/*
 * Handles pictures returned by the picker. It shows a wait dialog when at least one arrives and
 * appends each picture to the activity's life selection. It then hands all their real paths to
 * Luban in one batch, and PicCompressListener receives each compressed file.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import top.zibin.luban.Luban

class PicResultListener(private val activity: LawyerFileActivity):OnResultCallbackListener<LocalMedia> {
    override fun onCancel() {
    }

    override fun onResult(result: ArrayList<LocalMedia>?) {
        if(result != null) {
            if (result.size > 0) {
                WaitDialog.show(activity, "上传中...")
            }
            val imgPaths = arrayListOf<String>()
            for (item in result) {
                imgPaths.add(item?.realPath!!)
                activity.selectListLife.add(item)
            }
            Luban.with(activity)
                .load(imgPaths)
                .ignoreBy(100)
                .setCompressListener(PicCompressListener(activity))
                .launch()
            // The adapter is refreshed at once, before any compression result arrives, so the new
            // pictures show while they are still being processed.
            activity.adapterLife.setList(activity.selectListLife)
            result.clear()
        }
    }
}
