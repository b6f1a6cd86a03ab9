/*
 * Sends video upload progress to the activity handler as message 1 and collects the upload URLs.
 * When every selected video has a URL, it sends message 2 and calls isMust.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.tools.utils.OssUploadUtil
import com.tencent.cos.xml.model.CosXmlResult

class VideoUploadProgress(val activity: FreeConsultActivity) : OssUploadUtil.UploadProgress {
    override fun onUploadProgress(currentSize: Long, totalSize: Long) {

        val msg = activity.handle.obtainMessage()
        msg.what = 1
        // Sends half the integer percentage: 750 of 1000 bytes gives 75, then 37.
        msg.obj = (currentSize.toDouble() / totalSize * 100).toInt() / 2
        activity.handle.sendMessage(msg)
    }

    override fun onUploadFinish(result: CosXmlResult?, url: String) {
        activity.strVideos.add(url)
        if (activity.strVideos.size == activity.selectListVideo.size) {
            val msgVideo = activity.handle.obtainMessage()
            msgVideo.what = 2
            activity.handle.sendMessage(msgVideo)
            activity.isMust()
        }
    }
}
