/*
 * Detaches a view from its parent so it can be added elsewhere; a null view or a parent that is
 * not a ViewGroup is left as it is.
 */
package com.cn.lorrovik.tools.utils

import android.view.View
import android.view.ViewGroup

object Utils {

    /** 把视频播放器从原来的父布局中移出，以便加到新的位置 */
    @JvmStatic
    fun removeViewFormParent(view: View?) {
        val parent = view?.parent
        if (parent is ViewGroup) {
            parent.removeView(view)
        }
    }
}
