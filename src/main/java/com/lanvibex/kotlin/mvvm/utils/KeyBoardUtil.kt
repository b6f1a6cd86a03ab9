/*
 * Helpers that hide the soft keyboard when a touch lands outside the focused input field.
 */
package com.lanvibex.kotlin.mvvm.utils

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * 软键盘工具
 */
object KeyBoardUtil {

    /**
     * 点击位置不在当前获得焦点的输入框内时，需要隐藏键盘
     */
    fun isHideKeyboard(view: View?, event: MotionEvent): Boolean {
        if (view is EditText) {
            val location = intArrayOf(0, 0)
            // The field's window coordinates plus its width and height give its box; for a null or
            // non-EditText view the method returns false.
            view.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val right = left + view.width
            val bottom = top + view.height
            // The bounds are exclusive, so a touch exactly on an edge counts as outside.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * 隐藏键盘
     */
    fun hideKeyBoard(context: Context, view: View?) {
        if (view == null) return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A flags value of 0 hides the keyboard whether it was shown implicitly or explicitly.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
