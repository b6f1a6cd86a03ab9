/*
 * Takes videos from the picker and shows the uploading state if any arrived. It starts compression
 * for each video, and each VideoCompressProgress then uploads its output.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.tools.utils.OssUploadUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class VideoResultListener(private val activity: LawyerFileActivity):OnResultCallbackListener<LocalMedia> {
    override fun onCancel() {
    }

    override fun onResult(result: ArrayList<LocalMedia>?) {
        if(result != null) {
            if (result.size > 0) {
                activity.showUploading()
            }
            for (item in result) {
                val url = item.realPath
                OssUploadUtil.compressVideo(
                    activity,url, VideoCompressProgress(activity)
                )
                // The selection's size is what VideoUploadProgress compares against finished
                // uploads to detect completion.
                activity.selectListVideo.add(item)
            }
            activity.adapterVideo.setList(activity.selectListVideo)
        }
    }

}
