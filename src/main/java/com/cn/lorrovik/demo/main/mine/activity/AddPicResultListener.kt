/*
 * Handles photos picked for the life gallery. Each pick opens a wait dialog, and every picked item
 * is appended to the activity's selectListLife. All the picked paths are compressed with Luban,
 * and each compressed file goes to the view model for upload. A successful compression stores the
 * compressed path on the matching selection entry, while a failed one removes that entry. The
 * adapter is redrawn from selectListLife right after compression starts.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

//修改-上传照片
class AddPicResultListener(val activity: UserBaseInfoActivity) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (null != result) {
            if (result.size > 0) {
                // An empty result opens no dialog but still runs the compression and refresh steps
                // below.
                WaitDialog.show(activity,"上传中...")
            }

            val list = ArrayList<String>()
            for (media in result) {
                list.add(media?.realPath!!)
                // Items are appended, so earlier picks stay in the selection alongside new ones.
                activity.selectListLife.add(media!!)
            }

            Luban.with(activity)
                .load(list)
                .ignoreBy(100)
                .setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {

                    }

                    override fun onSuccess(source: String?, compressFile: File?) {
                        if (compressFile != null) {
                            // lastOrNull updates only the newest entry with the same path, so a
                            // picture picked twice gets the compressed path on its latest entry.
                            activity.selectListLife.lastOrNull { it.realPath == source }?.compressPath = compressFile.absolutePath
                            activity.mViewModel.uploadLifeSyImgMethod(compressFile!!.absolutePath)
                        }
                    }

                    // A picture that fails to compress is never uploaded, so it leaves the selection;
                    // the wait dialog closes once every remaining picture has its address.
                    override fun onError(source: String?, e: Throwable?) {
                        activity.selectListLife.lastOrNull { it.realPath == source }?.let { activity.selectListLife.remove(it) }
                        activity.adapterLife.setList(activity.selectListLife)
                        activity.showMsg("图片压缩失败")
                        if (activity.strPicsLife.size == activity.selectListLife.size) WaitDialog.dismiss()
                    }

                })
                .launch()

            // This refresh happens right after compression is launched, so new items appear before
            // any upload result.
            activity.adapterLife.setList(activity.selectListLife)
            result.clear()
        }
    }

    override fun onCancel() {
    }

}
