/*
 * Takes the pictures chosen for the certificate list, appends them to the activity's selection and
 * sends their paths to one Luban run. CertCompressListener then uploads each compressed picture or
 * drops it on failure.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import top.zibin.luban.Luban

class CertResultListener(val activity: LawyerAuthActivity) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (result != null) {
            if (result.size > 0) {
                WaitDialog.show(activity, "上传中...")
            }
            val selectList = ArrayList<String>()
            for (i in result) {
                // realPath is asserted non-null, so a null item or path throws here.
                selectList.add(i?.realPath!!)
                activity.selectListCert.add(i)
            }
            Luban.with(activity)
                .load(selectList)
                .ignoreBy(100)
                .setCompressListener(
                    CertCompressListener(activity)
                )
                .launch()
            // The list refreshes before compression finishes, so failed pictures show briefly
            // until CertCompressListener removes them.
            activity.adapterCert.setList(activity.selectListCert)
            result.clear()
        }
    }
    override fun onCancel() {}
}
