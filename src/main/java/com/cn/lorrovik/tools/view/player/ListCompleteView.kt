package com.cn.lorrovik.tools.view.player

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videocontroller.component.CompleteView

/**
 * 列表视频播放完成后的界面（重新播放）
 */
class ListCompleteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CompleteView(context, attrs)
