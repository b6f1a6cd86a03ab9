/*
 * Collects the paths of the pictures picked for the head image and compresses them in one Luban
 * run. HeadPicCompressListener gets each result, and a null result or a cancel leaves everything
 * unchanged.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import top.zibin.luban.Luban

class HeadPicResultListener(val activity: LawyerAuthActivity) :OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (result != null) {
            val selectList = ArrayList<String>()
            for (i in result) {
                // A null item or realPath fails this non-null assertion.
                selectList.add(i?.realPath!!)
            }
            // ignoreBy(100) passes files under 100 KB through uncompressed.
            Luban.with(activity)
                .load(selectList)
                .ignoreBy(100)
                .setCompressListener(
                    HeadPicCompressListener(activity)
                )
                .launch()
        }
    }

    override fun onCancel() {

    }

}
