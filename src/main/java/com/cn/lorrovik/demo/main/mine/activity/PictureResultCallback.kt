/*
 * Handles the picture selector's result for EducationHistoryActivity: it shows a wait dialog and
 * appends each pick to the activity's selectList. It hands the picks' real paths to Luban, with
 * results delivered to EducationPicCompressListener, and refreshes the activity's adapter.
 * Cancelling the picker does nothing.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import top.zibin.luban.Luban

// 图片
class PictureResultCallback(private val activity: EducationHistoryActivity) :
    OnResultCallbackListener<LocalMedia?> {
    override fun onResult(result: ArrayList<LocalMedia?>?) {
        if (result != null) {
            // Shown only for a non-empty pick; nothing here dismisses it.
            if (result.size > 0) {
                WaitDialog.show(
                    activity,
                    "上传中..."
                )
            }
            // list holds only this batch's paths for compression, while selectList keeps growing
            // across picks, so the grid shows earlier and new pictures together.
            val list = ArrayList<String>()
            for (i in result.indices) {
                // A null item or null realPath throws here.
                list.add(result[i]?.realPath!!)
                activity.selectList.add(result[i]!!)
            }

            // Files of 100 KB or less are not compressed.
            Luban.with(activity)
                .load(list)
                .ignoreBy(100)
                .setCompressListener(EducationPicCompressListener(activity))
                .launch()

            // The grid shows local picks right away; the upload runs separately.
            activity.adapter.setList(activity.selectList)
            // This clears the caller's list after its items are copied into selectList.
            result.clear()
        }
    }

    override fun onCancel() {}
}
