/*
 * Sends video compression progress to the activity handler as message 0, then uploads the
 * compressed file under its own file name.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.tools.utils.OssUploadUtil

import java.io.File

class VideoCompressProgress(val activity: FreeConsultActivity) : OssUploadUtil.CompressProgress {
    override fun onCompressProgress(progress: Float) {
        val msg = activity.handle.obtainMessage()
        msg.what = 0
        // Sends half the percentage as text: progress 0.6 gives 60, then "30".
        msg.obj = ((100 * progress).toInt() / 2).toString()

        activity.handle.sendMessage(msg)
    }

    override fun onCompressFinish(t: String) {
        val uuid = File(t).name
        OssUploadUtil.ossUpload(activity, uuid, t,
            VideoUploadProgress(activity)
        )
    }
}
