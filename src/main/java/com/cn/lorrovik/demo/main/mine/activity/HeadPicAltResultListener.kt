/*
 * Turns the pictures picked for the head image into paths and compresses them in one Luban run.
 * Each result goes to HeadPicAltCompressListener, and a null result or a cancel does nothing.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import top.zibin.luban.Luban

class HeadPicAltResultListener(val activity: LawyerAuthActivity) :OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (result != null) {
            val selectList = ArrayList<String>()
            for (i in result) {
                // A null item or realPath fails this non-null assertion.
                selectList.add(i?.realPath!!)
            }
            // Files under 100 KB skip compression but still reach onSuccess.
            Luban.with(activity)
                .load(selectList)
                .ignoreBy(100)
                .setCompressListener(
                    HeadPicAltCompressListener(activity)
                )
                .launch()
        }
    }

    override fun onCancel() {

    }

}
