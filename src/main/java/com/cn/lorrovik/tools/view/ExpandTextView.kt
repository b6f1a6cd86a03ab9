/*
 * Text view that starts at four lines and toggles between that limit and no limit on each click;
 * the expanded flag holds the current state.
 */
package com.cn.lorrovik.tools.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 可展开的简介文字：收起时显示 4 行，点击展开全文，再点收起
 */
class ExpandTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var expanded = false

    init {
        maxLines = COLLAPSED_LINES
        // This listener makes the view clickable; a later setOnClickListener call would replace it
        // and stop the toggling.
        setOnClickListener {
            expanded = !expanded
            // Int.MAX_VALUE lifts the line limit so the full text is shown.
            maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
        }
    }

    companion object {
        private const val COLLAPSED_LINES = 4
    }
}
