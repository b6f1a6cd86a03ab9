/*
 * Compact player control for a voice clip, attached to the player as an IControlComponent.
 * Clicking toggles playback through the ControlWrapper set in attach, unless forbidden is set.
 * Play state changes swap the play/pause icon, and progress updates replace the time text with the
 * remaining seconds and notify the progress listener. Before attach, clicks do nothing.
 */
package com.cn.lorrovik.tools.view.player

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cn.lorrovik.tools.utils.StringUtil
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * 语音条的播放控制：播放/暂停图标和时长；播放中显示剩余时长，并回调 OnProgressChangedListener。
 * setForbidden(true) 时点击不再切换播放。
 */
class VoiceVodControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), IControlComponent {

    fun interface OnProgressChangedListener {
        fun onProgressChanged()
    }

    private val playIcon = ImageView(context)
    private val timeText = TextView(context)
    /**
     * Set only by attach; until then the click handler's safe call does nothing.
     */
    private var controlWrapper: ControlWrapper? = null
    private var forbidden = false
    private var onProgressChangedListener: OnProgressChangedListener? = null

    init {
        orientation = HORIZONTAL
        addView(playIcon)
        addView(timeText)
        // Called in init so the play icon shows before any state arrives.
        initVoice()
        setOnClickListener {
            if (!forbidden) {
                controlWrapper?.togglePlay()
            }
        }
    }

    /** 回到未播放的样子 */
    fun initVoice() {
        playIcon.setImageResource(android.R.drawable.ic_media_play)
    }

    fun setForbidden(forbidden: Boolean) {
        this.forbidden = forbidden
    }

    fun setTotalTime(totalTime: String) {
        timeText.text = totalTime
    }

    fun setOnProgressChangedListener(listener: OnProgressChangedListener?) {
        onProgressChangedListener = listener
    }

    /**
     * Lets the caller push a state directly, for example to reset a row the player has left.
     */
    fun setPlayState(playState: Int) {
        onPlayStateChanged(playState)
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    /**
     * Other states, such as preparing, leave the icon unchanged.
     */
    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_PLAYING, VideoView.STATE_BUFFERING, VideoView.STATE_BUFFERED ->
                playIcon.setImageResource(android.R.drawable.ic_media_pause)
            VideoView.STATE_PAUSED, VideoView.STATE_PLAYBACK_COMPLETED, VideoView.STATE_IDLE, VideoView.STATE_ERROR ->
                playIcon.setImageResource(android.R.drawable.ic_media_play)
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    /**
     * Zero duration, before the media is prepared, is skipped; otherwise 65000 ms total at
     * position 20000 gives (65000-20000)/1000 = 45 whole seconds remaining, with the fraction
     * dropped. The listener fires on every update.
     */
    override fun setProgress(duration: Int, position: Int) {
        if (duration > 0) {
            timeText.text = StringUtil.getTimeAllFormatH(((duration - position) / 1000).toString())
            onProgressChangedListener?.onProgressChanged()
        }
    }

    override fun onLockStateChanged(isLocked: Boolean) {}
}
