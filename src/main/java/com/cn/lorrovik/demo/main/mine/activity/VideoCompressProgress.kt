package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.tools.utils.OssUploadUtil

import java.io.File

// Compression covers the first half of the shown progress, the upload the second half
class VideoCompressProgress(private val activity: LawyerFileActivity) : OssUploadUtil.CompressProgress {
    override fun onCompressFinish(t: String) {
        OssUploadUtil.ossUpload(activity,
            File(t).name, t, VideoUploadProgress(activity)
        )
    }

    override fun onCompressProgress(progress: Float) {
        val msg = activity.handle.obtainMessage()
        msg.what = 0
        // progress is a fraction: 0.5 gives 50, halved to "25", and is sent as a String, unlike
        // the upload's Int.
        msg.obj = ((progress * 100).toInt() / 2).toString()
        activity.handle.sendMessage(msg)
    }
}
