package com.cn.lorrovik.tools.view.player

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videocontroller.StandardVideoController

/**
 * 详情页视频的控制器（全屏、手势、锁定），即 DKPlayer 的 StandardVideoController
 */
class MyStandardVideoController @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StandardVideoController(context, attrs)
