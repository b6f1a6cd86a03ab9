package com.cn.lorrovik.tools.view

import android.content.Context
import android.util.AttributeSet

/**
 * 与 ViewPager 联动的滑动标签栏，即 FlycoTabLayout 的 SlidingTabLayout
 */
class SlidingTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.flyco.tablayout.SlidingTabLayout(context, attrs)
