/*
 * Takes the pictures chosen in the picker, adds them to the activity's selectList and passes their
 * paths to Luban for compression. PicCompressListener then uploads each compressed file, or drops
 * the picture from the selection if compression fails. The wait dialog is shown only when the
 * result is non-empty.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import top.zibin.luban.Luban

class PicResultListener(private val activity: FreeConsultActivity) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        result?.let {
            if (it.size > 0) {
                WaitDialog.show(activity, "上传中...")
            }
            val list = mutableListOf<String>()
            for (media in it) {
                list.add(media?.realPath!!)
                activity.selectList.add(media)
            }
            // Luban's ignoreBy(100) leaves files under 100 KB uncompressed.
            Luban.with(activity)
                .load(list)
                .ignoreBy(100)
                .setCompressListener(PicCompressListener(activity))
                .launch()
            activity.adapter.setList(activity.selectList)
            // Empties the picker's list only after its items have been copied into selectList.
            it.clear()
        }
    }

    override fun onCancel() {}
}
