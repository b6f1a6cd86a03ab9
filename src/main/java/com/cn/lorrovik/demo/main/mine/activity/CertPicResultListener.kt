/*
 * Handles pictures picked for the certificate list. Each pick is added to the activity's
 * selectListCert and shown in adapterCert, then compressed with Luban. Every compressed file goes
 * to the view model's uploadSyImgMethod, and a failed compression drops that picture from the list
 * again.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * 上传本地档案图片
 */
internal class CertPicResultListener constructor(private val activity: NewLawyerAuthActivity) :
    OnResultCallbackListener<LocalMedia> {
    /**
     * A null result does nothing, and the wait dialog appears only when at least one picture was
     * picked.
     */
    override fun onResult(result: ArrayList<LocalMedia?>?) {
        if (result != null) {
            if (result.isNotEmpty()) {
                WaitDialog.show(activity, "上传中...")
            }
            val list: MutableList<String> =
                ArrayList()
            for (media in result) {
                // The !! throws if an entry or its realPath is null; that path is the key that
                // ties the later compress callbacks back to list entries.
                list.add(media?.realPath!!)
                activity.selectListCert.add(media)
            }
            // ignoreBy(100) makes Luban skip compressing files of 100 KB or less.
            Luban.with(activity).load(list).ignoreBy(100)
                .setCompressListener(object :
                    OnNewCompressListener {
                    override fun onStart() {

                    }

                    override fun onSuccess(source: String?, compressFile: File?) {
                        if (compressFile != null){
                            // lastOrNull sets the compressed path on the newest entry with that
                            // path only, so earlier picks of the same picture keep theirs.
                            activity.selectListCert.lastOrNull { it.realPath == source }?.compressPath = compressFile.absolutePath
                            (activity.mViewModel as LawyerAuthViewModel).uploadSyImgMethod(compressFile.absolutePath)
                        }

                    }

                    override fun onError(source: String?, e: Throwable?) {
                        WaitDialog.dismiss()
                        // This removes every entry with that path, including earlier picks of the
                        // same picture.
                        activity.selectListCert.removeAll { it?.realPath == source }
                        activity.adapterCert.setList(activity.selectListCert)
                    }
                })
                .launch()
            activity.adapterCert.setList(activity.selectListCert)
            result.clear()
        }
    }

    override fun onCancel() {

    }

}
