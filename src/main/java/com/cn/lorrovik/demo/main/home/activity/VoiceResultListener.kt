/*
 * Uploads each picked audio file under a name built from a timestamp, the user id and the file
 * name. Each file appears in the voice list with its duration right away, before its upload ends.
 * VoiceUploadProgress later records each upload's URL and duration.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.view.View

import com.cn.lorrovik.demo.main.home.bean.VoiceVo
import com.cn.lorrovik.tools.utils.OssUploadUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class VoiceResultListener(val activity: FreeConsultActivity) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        result?.let {
            if (it.size > 0) {
                activity.showUploading()
            }
            for (local in it) {
                val realPath = local!!.realPath
                // The timestamp comes from the device clock and is precise to the second, so two
                // picks in the same second differ only by file name.
                val uuid =
                    "scale_" + "voice_" + SimpleDateFormat(
                        "yyyyMMdd_HHmmss",
                        Locale.US
                    ).format(
                        Date()
                    ) +
                            "_" + activity.userid + "_" + local.fileName
                OssUploadUtil.ossUpload(activity, uuid, realPath,
                    VoiceUploadProgress(activity, local))
                // The duration in milliseconds is cut to whole seconds: 65400 becomes "65".
                activity.strVoices.add(VoiceVo(local, (local.duration / 1000).toString()))
                activity.adapterVoice.setList(activity.strVoices)
                activity.binding.recyclerviewVoice.visibility = View.VISIBLE
            }
        }
    }

    override fun onCancel() {}
}
