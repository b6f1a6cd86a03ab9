/*
 * Reacts to a voice clip's player states. On idle it detaches the video view from its parent. On
 * completion it releases the player through the activity, resets the control view's total time and
 * voice state, and refreshes the voice adapter.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.util.Log

import com.cn.lorrovik.tools.utils.StringUtil
import com.cn.lorrovik.tools.utils.Utils
import com.cn.lorrovik.tools.view.player.VoiceVodControlView

import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class VoicePlayStateListener(val videoView: VideoView, val activity: ConsultDetailActivity, val path: String, val voiceView: VoiceVodControlView) :
    BaseVideoView.OnStateChangeListener {
    override fun onPlayStateChanged(playState: Int) {
        Log.i("==========", "playState = $playState")
        if (playState == BaseVideoView.STATE_IDLE) {
            Utils.removeViewFormParent(videoView)
        }
        if (playState == BaseVideoView.STATE_PLAYBACK_COMPLETED) {
            activity.releaseVideoView(videoView)
            // Only the text before the first dot is formatted. For example, "12.5" splits into
            // "12" and "5", and "12" is used.
            if (path.contains(".")) {
                val split = path.split(".")
                voiceView.setTotalTime(StringUtil.getTimeAllFormatH(split[0]))
            } else {
                voiceView.setTotalTime(StringUtil.getTimeAllFormatH(path))
            }
            voiceView.initVoice()
            // A full adapter refresh redraws every voice row after the reset.
            activity.adapterVoice.notifyDataSetChanged()
        }
    }


    override fun onPlayerStateChanged(playerState: Int) {
    }
}
