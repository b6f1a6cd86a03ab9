/*
 * Builds the picture selector style with a white title bar and dark title and cancel text,
 * resolving colours from app resources through the given context; each call returns a new style
 * object.
 */
package com.cn.lorrovik.tools.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.cn.lorrovik.R
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.TitleBarStyle

object PictureSelectorUtil {

    /** 图片选择器的界面样式：白色标题栏、深色标题文字，与应用的页面一致 */
    @JvmStatic
    fun initSelectStyle(context: Context): PictureSelectorStyle {
        // Only the title bar is customised; every other part of the returned style keeps the
        // library defaults.
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.titleBackgroundColor = ContextCompat.getColor(context, R.color.white)
        titleBarStyle.titleTextColor = ContextCompat.getColor(context, R.color.color_FF333333)
        titleBarStyle.titleCancelTextColor = ContextCompat.getColor(context, R.color.color_FF333333)
        val style = PictureSelectorStyle()
        style.titleBarStyle = titleBarStyle
        return style
    }
}
