package com.cn.lorrovik.tools.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * 文书模板页的信息区域
 */
class MyRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs)
