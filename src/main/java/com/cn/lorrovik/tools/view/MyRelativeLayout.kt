/*
 * Relative layout that, while isTouch is true, takes every touch event away from its children.
 */
package com.cn.lorrovik.tools.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

/**
 * 文书模板页的信息区域
 */
class MyRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    /**
     * 为true时拦截子控件的触摸事件（未购买的模板不能滑动查看）
     */
    var isTouch = false

    /**
     * When isTouch is true every event is intercepted, so children receive none and this layout's
     * own onTouchEvent handles them.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = isTouch || super.onInterceptTouchEvent(ev)
}
