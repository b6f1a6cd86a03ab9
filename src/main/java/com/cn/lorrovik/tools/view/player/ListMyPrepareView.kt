package com.cn.lorrovik.tools.view.player

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videocontroller.component.PrepareView

/**
 * 列表中每一行视频的准备播放界面（封面图 thumb、播放按钮）
 */
class ListMyPrepareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PrepareView(context, attrs)
