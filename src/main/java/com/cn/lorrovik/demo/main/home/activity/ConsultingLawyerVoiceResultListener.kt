/*
 * Uploads each voice recording chosen in the picker straight away, without compressing it. Each
 * clip is added to the activity's voice list with its length in seconds, and the list is shown.
 * ConsultingLawyerVoiceUploadProgress reports each upload.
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

class ConsultingLawyerVoiceResultListener(private val activity: ConsultingLawyerActivity) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {

        result?.apply {
            if (size > 0) {
                activity.showUploading()
            }

            for (media in this) {
                // The timestamp has one-second resolution, so picking the same file again in a
                // later second yields a different object name.
                val time = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
                val objName = "scale_voice_" + time + "_" + activity.userid + "_" + media?.fileName
                val path: String = media?.realPath!!

                OssUploadUtil.ossUpload(
                    activity,
                    objName,
                    path,
                    ConsultingLawyerVoiceUploadProgress(activity, media)
                )

                // Duration is divided by 1000 with integer division: 61500 gives "61".
                activity.strVoices.add(VoiceVo(media, (media.duration / 1000).toString()))

                // strVoices holds local entries; uploaded addresses arrive separately in
                // strVoiceUrls.
                activity.adapterVoice.setList(activity.strVoices)
                activity.binding.recyclerviewVoice.visibility = View.VISIBLE
            }
        }
    }

    override fun onCancel() {

    }
}
