/*
 * Reports video upload progress to the activity's handler as message 1. It records each uploaded
 * address and signals once every selected video has one.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.tools.utils.OssUploadUtil
import com.tencent.cos.xml.model.CosXmlResult

class ConsultingLawyerUploadProgress(private val activity: ConsultingLawyerActivity) :
    OssUploadUtil.UploadProgress {

    override fun onUploadProgress(currentSize: Long, totalSize: Long) {
        val msg = activity.handle.obtainMessage()
        msg.what = 1

        // Upload progress is halved like compression progress but sent as an Int: 500 of 1000
        // bytes gives 50, then 25.
        msg.obj = ((currentSize.toDouble() / totalSize) * 100).toInt() / 2
        activity.handle.sendMessage(msg)
    }

    override fun onUploadFinish(result: CosXmlResult?, s: String) {
        activity.strVideos.add(s)

        // Message 2 and isMust fire only when the counts match, so a video whose upload never
        // finishes keeps both from firing.
        if (activity.strVideos.size == activity.selectListVideo.size) {
            val msg = activity.handle.obtainMessage()
            msg.what = 2
            activity.handle.sendMessage(msg)
            activity.isMust()
        }
    }
}
