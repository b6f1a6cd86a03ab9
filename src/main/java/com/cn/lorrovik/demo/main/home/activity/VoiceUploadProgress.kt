/*
 * Sends an audio upload's percentage to the activity handler as message 0. When an upload
 * finishes, it stores the URL and the whole-second duration, then sends message 2 after every
 * single upload.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.tools.utils.OssUploadUtil
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.cos.xml.model.CosXmlResult

class VoiceUploadProgress(val activity: FreeConsultActivity, val media: LocalMedia) : OssUploadUtil.UploadProgress {
    override fun onUploadProgress(currentSize: Long, totalSize: Long) {
        val msg = activity.handle.obtainMessage()
        msg.what = 0
        // This percentage is not halved as in the video path: 300 of 1200 bytes gives 25.
        msg.obj = (currentSize.toDouble() / totalSize * 100).toInt()
        activity.handle.sendMessage(msg)
    }

    override fun onUploadFinish(result: CosXmlResult?, url: String) {
        activity.strVoiceUrls.add(url)
        activity.strVoiceTimes.add((media.duration / 1000).toString())
        val msg = activity.handle.obtainMessage()
        msg.what = 2
        activity.handle.sendMessage(msg)
    }
}
