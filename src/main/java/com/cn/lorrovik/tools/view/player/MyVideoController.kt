/*
 * Standard video controller that, once given an OnFrameClickListener, sends single taps to it
 * instead of the default behaviour.
 */
package com.cn.lorrovik.tools.view.player

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import xyz.doikki.videocontroller.StandardVideoController

/**
 * 列表视频的控制器：单击画面时回调 OnFrameClickListener（如打开详情页）
 */
class MyVideoController @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StandardVideoController(context, attrs) {

    fun interface OnFrameClickListener {
        fun onFrameClick()
    }

    private var onFrameClickListener: OnFrameClickListener? = null

    fun setOnFrameClickListener(listener: OnFrameClickListener?) {
        onFrameClickListener = listener
    }

    /**
     * With a listener set the tap is consumed and the superclass's single-tap handling is skipped;
     * with none (or after passing null) the superclass handles it.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        val listener = onFrameClickListener ?: return super.onSingleTapConfirmed(e)
        listener.onFrameClick()
        return true
    }
}
