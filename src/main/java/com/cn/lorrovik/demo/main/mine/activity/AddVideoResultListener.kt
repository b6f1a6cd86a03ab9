/*
 * Handles videos picked for upload. Each video is compressed through OssUploadUtil, the compressed
 * file is uploaded, and progress is reported to the activity's handler. The handler gets three
 * message kinds: what 0 is compression progress sent as a String, what 1 is upload progress sent
 * as an Int, and what 2 means every selected video has an uploaded address in strVideos. Each
 * video joins selectListVideo as soon as its compression starts.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.os.Message
import com.cn.lorrovik.tools.utils.OssUploadUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.cos.xml.model.CosXmlResult
import java.io.File

//修改-上传视频
class AddVideoResultListener(val activity: UserBaseInfoActivity) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (null != result) {
            if (result.size > 0) {
                // An empty result shows no upload view, though the adapter is still refreshed
                // below.
                activity.showUploading()
            }

            for (media in result) {
                var fileUrl =  media!!.realPath
                OssUploadUtil.compressVideo(activity,fileUrl,object : OssUploadUtil.CompressProgress{
                    override fun onCompressProgress(progress: Float) {
                        var message = activity.handle.obtainMessage()
                        message.what = 0
                        // Compression fills the first half of the bar: progress 0.6 becomes 60,
                        // then 30.
                        message.obj = ((progress*100).toInt()/2).toString()
                        activity.handle.sendMessage(message)
                    }

                    override fun onCompressFinish(t: String) {
                        var fileName = File(t).name
                        OssUploadUtil.ossUpload(activity ,fileName, t,object : OssUploadUtil.UploadProgress{
                            override fun onUploadProgress(currentSize: Long, totalSize: Long) {
                                var message = activity.handle.obtainMessage()
                                message.what = 1
                                // Upload progress is halved too: 30 of 60 bytes gives 0.5, then
                                // 50, then 25. A totalSize of 0 yields NaN (toInt gives 0) or
                                // infinity (Int.MAX_VALUE, then halved).
                                var progress = ((currentSize.toDouble()/totalSize) * 100).toInt() / 2
                                message.obj = progress
                                activity.handle.sendMessage(message)
                            }

                            override fun onUploadFinish(result: CosXmlResult?,url: String) {
                                activity.strVideos.add(url)
                                // Both lists also hold videos from earlier picks, so message 2 is
                                // sent only when the two sizes match as an upload finishes.
                                if (activity.strVideos.size == activity.selectListVideo.size){
                                    //所有视频上传完成
                                    var message = activity.handle.obtainMessage()
                                    message.what = 2
                                    activity.handle.sendMessage(message)
                                }
                            }

                        })
                    }

                })
                // The video joins the selection once compression starts, whatever later happens to
                // its compression or upload.
                activity.selectListVideo.add(media!!)
            }

            activity.adapterVideo.setList(activity.selectListVideo)
        }
    }

    override fun onCancel() {
    }

}
