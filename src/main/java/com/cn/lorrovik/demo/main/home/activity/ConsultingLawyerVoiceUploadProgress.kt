/*
 * Reports a voice upload's progress to the activity's handler. On completion it stores the
 * uploaded address beside the clip's length in seconds and sends message 2.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.tools.utils.OssUploadUtil
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.cos.xml.model.CosXmlResult

class ConsultingLawyerVoiceUploadProgress(
    private val activity: ConsultingLawyerActivity,
    private val media: LocalMedia
) : OssUploadUtil.UploadProgress {

    override fun onUploadProgress(currentSize: Long, totalSize: Long) {
        val msg = activity.handle.obtainMessage()
        msg.what = 0
        // Unlike video progress, this fills the whole scale: 500 of 1000 bytes gives 50.
        msg.obj = ((currentSize.toDouble() / totalSize) * 100).toInt()
        activity.handle.sendMessage(msg)
    }

    override fun onUploadFinish(result: CosXmlResult?, s: String) {
        activity.strVoiceUrls.add(s)
        // Address and time are appended together, so both lists stay aligned in completion order.
        activity.strVoiceTimes.add((media.duration / 1000).toString())

        // Message 2 is sent after every voice upload, not only the last.
        val msg = activity.handle.obtainMessage()
        msg.what = 2
        activity.handle.sendMessage(msg)
    }
}
