/*
 * For each picked video, starts compression, which leads into the upload. It then adds the video
 * to selectListVideo, refreshes the video list and shows its RecyclerView. The uploading indicator
 * appears only for a non-empty result.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.view.View

import com.cn.lorrovik.tools.utils.OssUploadUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class VideoResultListener(val activity: FreeConsultActivity) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        result?.let {
            if (it.size > 0) {
                activity.showUploading()
            }
            for (local in it) {
                val realPath = local!!.realPath
                OssUploadUtil.compressVideo(
                    activity, realPath,
                    VideoCompressProgress(
                        activity
                    )
                )
                // The video is added before its upload finishes, so VideoUploadProgress can
                // compare its URL count with this list's size.
                activity.selectListVideo.add(local)
                activity.adapterVideo.setList(activity.selectListVideo)
                activity.adapterVideo.notifyDataSetChanged()
                activity.binding.recyclerviewVideo.visibility = View.VISIBLE
            }
        }
    }

    override fun onCancel() {}

}
