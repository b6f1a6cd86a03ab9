/*
 * Starts compression, and through it upload, for each video chosen in the picker. It also adds
 * each video to the activity's video selection and shows the video list.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.view.View

import com.cn.lorrovik.tools.utils.OssUploadUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class ConsultingLawyerVideoResultListener(private val activity: ConsultingLawyerActivity) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {

        result?.apply {
            if (size > 0) {
                activity.showUploading()
            }

            for (media in result) {
                val path: String = media?.realPath!!

                // Compression starts before the video joins selectListVideo, whose size
                // ConsultingLawyerUploadProgress compares against strVideos.
                OssUploadUtil.compressVideo(activity, path, ConsultingLawyerCompressProgress(activity))

                activity.selectListVideo.add(media)

                // The adapter is reset and the list shown once per video, not once after the loop.
                activity.adapterVideo.setList(activity.selectListVideo)
                activity.adapterVideo.notifyDataSetChanged()
                activity.binding.recyclerviewVideo.visibility = View.VISIBLE
            }
        }
    }

    override fun onCancel() {

    }
}
