/*
 * Sends video compression progress to the activity's handler as message 0. When compression
 * finishes, it uploads the output file under that file's own name, with
 * ConsultingLawyerUploadProgress reporting the upload.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.tools.utils.OssUploadUtil

import java.io.File

class ConsultingLawyerCompressProgress(private val activity: ConsultingLawyerActivity) :
    OssUploadUtil.CompressProgress {
    override fun onCompressProgress(progress: Float) {
        val msg = activity.handle.obtainMessage()
        msg.what = 0

        // Compression progress is halved and sent as a String: 0.6 becomes 60, then "30".
        msg.obj = ((progress * 100).toInt() / 2).toString()
        activity.handle.sendMessage(msg)
    }

    override fun onCompressFinish(t: String) {
        val file = File(t)
        OssUploadUtil.ossUpload(
            activity,
            file.name,
            t,
            ConsultingLawyerUploadProgress(activity)
        )
    }

}
