/*
 * Short toast that is shown only when a Context is present; with a null context, show() returns
 * without doing anything.
 */
package com.lanvibex.kotlin.mvvm.widget

import android.content.Context
import android.widget.Toast

/**
 * 统一样式的短时吐司；context 为空（如 Fragment 已脱离）时不显示
 */
class CustomToast(private val context: Context?, private val text: String) {

    fun show() {
        val ctx = context ?: return
        Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show()
    }
}
