/*
 * Takes the pictures chosen in the picker and adds them to the activity's selection. It then
 * passes their paths to Luban, whose ConsultingLawyerCompressListener uploads each compressed
 * result.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import top.zibin.luban.Luban

class ConsultingLawyerPicResultListener(private val activity: ConsultingLawyerActivity) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        result?.apply {
            if (size > 0) {
                // The wait dialog opens only for a non-empty pick, so an empty result changes
                // nothing visible.
                WaitDialog.show(activity, "上传中...")
            }

            val list: ArrayList<String> = arrayListOf()
            for (media in this) {
                list.add(media?.realPath!!)
                activity.selectList.add(media)
            }

            // Luban leaves files under 100 KB uncompressed and still reports them to the listener.
            Luban.with(activity)
                .load(list)
                .ignoreBy(100)
                .setCompressListener(ConsultingLawyerCompressListener(activity)).launch()

            activity.adapter.setList(activity.selectList)
            // This empties only the picker's result list; the media stay in selectList.
            clear()
        }
    }

    override fun onCancel() {
    }
}
