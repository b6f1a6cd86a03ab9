/*
 * Forwards upload events to the activity's handler. Each finished upload records its object key,
 * and once the number of keys equals the number of selected videos, a message with what = 2 is
 * sent.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.os.Message

import com.cn.lorrovik.tools.utils.OssUploadUtil
import com.tencent.cos.xml.model.CosXmlResult

// Handler messages: what = 1 reports upload progress, what = 2 signals that every selected video is uploaded
class VideoUploadProgress(private val activity: LawyerFileActivity) : OssUploadUtil.UploadProgress {
    override fun onUploadFinish(result: CosXmlResult?, objectKey: String) {
        activity.strVideos.add(objectKey)
        if (activity.strVideos.size == activity.selectListVideo.size) {
            val msg = activity.handle.obtainMessage()
            msg.what = 2
            activity.handle.sendMessage(msg)
        }
    }

    override fun onUploadProgress(progress: Long, max: Long) {
        val msg = activity.handle.obtainMessage()
        msg.what = 1
        // The percentage is halved, so 30 of 60 bytes gives 50, then 25.
        msg.obj = ((progress.toDouble() / max) * 100).toInt() / 2
        activity.handle.sendMessage(msg)
    }
}
