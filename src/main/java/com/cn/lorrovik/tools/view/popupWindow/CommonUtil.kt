/*
 * Measures a view with no size limit in either direction, so its natural measuredWidth and
 * measuredHeight can be read before layout.
 */
package com.cn.lorrovik.tools.view.popupWindow

import android.view.View

object CommonUtil {

    /** 测量 View 的宽高，之后可读 measuredWidth / measuredHeight */
    @JvmStatic
    fun measureWidthAndHeight(view: View) {
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthMeasureSpec, heightMeasureSpec)
    }
}
