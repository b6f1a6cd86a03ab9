/*
 * Text view capped at three lines with an end ellipsis.
 */
package com.cn.lorrovik.tools.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 问题列表的内容文字：最多 3 行，超出部分以省略号结尾
 */
class EllipsizeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        // These are set in init, after the superclass has applied the XML attributes, so they
        // override any maxLines or ellipsize given in layout XML.
        maxLines = 3
        ellipsize = TextUtils.TruncateAt.END
    }
}
