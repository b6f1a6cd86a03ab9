/*
 * Reacts to play-state changes of a voice clip's VideoView. Idle removes the view from its parent.
 * Completion releases the view through the activity, resets the control view to the clip's full
 * length, and redraws the voice list.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.util.Log

import com.cn.lorrovik.tools.utils.StringUtil
import com.cn.lorrovik.tools.utils.Utils
import com.cn.lorrovik.tools.view.player.VoiceVodControlView

import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class ConsultingLawyerPlayStateListener(
    private val view: VideoView,
    private val activity: ConsultingLawyerActivity,
    private val duration: String,
    private val controlView: VoiceVodControlView
) :
    BaseVideoView.OnStateChangeListener {
    /**
     * Player states are ignored; only play states are handled below.
     */
    override fun onPlayerStateChanged(playerState: Int) {

    }

    override fun onPlayStateChanged(playState: Int) {
        Log.i("==========", "playState = $playState")
        if (playState == VideoView.STATE_IDLE) {
            Utils.removeViewFormParent(view)
        }
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {         //播放结束
            activity.releaseVideoView(view)
            // Only the part before the first dot is formatted, so "75.4" is shown as the formatted
            // value of "75".
            if (duration.contains(".")) {
                val strings: List<String> = duration.split(".")
                controlView.setTotalTime(StringUtil.getTimeAllFormatH(strings[0]))
            } else {
                controlView.setTotalTime(StringUtil.getTimeAllFormatH(duration))
            }
            // The adapter refresh comes after the control view is reset, so the list redraws with
            // the reset state.
            controlView.initVoice()
            activity.adapterVoice.notifyDataSetChanged()
        }
    }
}
