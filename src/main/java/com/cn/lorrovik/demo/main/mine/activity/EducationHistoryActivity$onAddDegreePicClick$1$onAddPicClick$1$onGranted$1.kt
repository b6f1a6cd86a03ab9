/*
 * Takes the gallery picks, adds each one to the activity's degree selection and adapter, and gives
 * their real paths to Luban. DegreePicCompressListener then uploads each compressed file or drops
 * the ones that fail. The wait dialog opens only when something was picked.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import top.zibin.luban.Luban

// 学历
class DegreePicResultListener(private val activity: EducationHistoryActivity) : OnResultCallbackListener<LocalMedia?> {
    override fun onResult(result: ArrayList<LocalMedia?>?) {
        if (result != null) {
            if (result.size > 0) {
                WaitDialog.show(
                    activity,
                    "上传中..."
                )
            }
            val list = ArrayList<String>()
            for (i in result.indices) {
                // The !! throws for a null item or a null realPath.
                list.add(result[i]?.realPath!!)
                activity.selectListDegree.add(result[i]!!)
            }

            Luban.with(activity)
                .load(list)
                .ignoreBy(100)
                .setCompressListener(DegreePicCompressListener(activity))
                .launch()

            activity.adapterDegree.setList(activity.selectListDegree)
            result.clear()
        }
    }

    override fun onCancel() {}
}
