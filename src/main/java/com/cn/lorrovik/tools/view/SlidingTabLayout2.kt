package com.cn.lorrovik.tools.view

import android.content.Context
import android.util.AttributeSet

/**
 * 最美律师页的滑动标签栏，与 SlidingTabLayout 相同，同样与 ViewPager 联动
 */
class SlidingTabLayout2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.flyco.tablayout.SlidingTabLayout(context, attrs)
