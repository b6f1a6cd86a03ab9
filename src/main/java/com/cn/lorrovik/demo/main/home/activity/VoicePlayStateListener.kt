/*
 * Responds to play states of a voice clip's VideoView. When the state becomes idle, the view is
 * removed from its parent. When playback completes, the view is released, the control shows the
 * clip's full length again and the voice list redraws.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.util.Log

import com.cn.lorrovik.tools.utils.StringUtil
import com.cn.lorrovik.tools.utils.Utils
import com.cn.lorrovik.tools.view.player.VoiceVodControlView

import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class VoicePlayStateListener(
    val videoView: VideoView,
    val activity: FreeConsultActivity,
    private val time: String, val voiceControl: VoiceVodControlView
) : BaseVideoView.OnStateChangeListener {
    /**
     * Player state changes are ignored; only play states are handled.
     */
    override fun onPlayerStateChanged(playerState: Int) {}

    override fun onPlayStateChanged(playState: Int) {
        Log.i("==========", "playState = $playState")
        when (playState) {
             VideoView.STATE_IDLE -> {
               Utils.removeViewFormParent(videoView)

            }

            VideoView.STATE_PLAYBACK_COMPLETED -> {
                activity.releaseVideoView(videoView)
                // Kotlin's split with a String splits on the literal text, not a regex, so "12.5"
                // keeps "12" before formatting.
                if(time.contains(".")){
                  val  split:List<String> = time.split(".")
                  voiceControl.setTotalTime(StringUtil.getTimeAllFormatH(split[0]))
                }else{
                    voiceControl.setTotalTime(StringUtil.getTimeAllFormatH(time))
                }

                voiceControl.initVoice()
                activity.adapterVoice.notifyDataSetChanged()
            }
        }
    }

}
