/*
 * Collects settings for an options picker through chained setters and passes itself to the view it
 * builds. The view reads titles, colours and text size once at construction, but reads the default
 * selections when setPicker is called and the change and cancel listeners when events happen, so
 * builder changes after build() reach only those.
 */
package com.cn.lorrovik.tools.view.picker

import android.content.Context
import android.graphics.Color
import android.view.View

/**
 * 单列选项选择器的构建器：设置标题、颜色、文字大小和默认选中项后 build 出 MyOptionsPickerView
 */
class MyOptionsPickerBuilder @JvmOverloads constructor(
    private val context: Context,
    private val listener: MyOptionsPickerView.OnOptionsSelectListener? = null
) {
    internal var titleText = ""
    /**
     * Size in sp; the view converts it to pixels and applies it, along with the centre colour,
     * only on API 29 and later.
     */
    internal var contentTextSize = 18
    internal var textColorCenter = Color.BLACK
    internal var textColorOut = Color.GRAY
    internal var cancelColor = Color.BLACK
    internal var submitColor = Color.BLACK
    internal var lineSpacingMultiplier = 1.6f
    /**
     * The default selections are clamped to the list range when applied, so an index past the end
     * selects the last item.
     */
    internal var selectOption = 0
    internal var selectOption2 = 0
    internal var changeListener: MyOptionsPickerView.OnOptionsSelectChangeListener? = null
    internal var cancelListener: View.OnClickListener? = null

    fun setTitleText(text: String) = apply { titleText = text }

    fun setContentTextSize(size: Int) = apply { contentTextSize = size }

    fun setTextColorCenter(color: Int) = apply { textColorCenter = color }

    fun setTextColorOut(color: Int) = apply { textColorOut = color }

    fun setCancelColor(color: Int) = apply { cancelColor = color }

    fun setSubmitColor(color: Int) = apply { submitColor = color }

    fun setLineSpacingMultiplier(multiplier: Float) = apply { lineSpacingMultiplier = multiplier }

    fun setSelectOptions(option: Int) = apply { selectOption = option }

    /** 两列（不联动）时两列的默认选中项 */
    fun setSelectOptions(option1: Int, option2: Int) = apply { selectOption = option1; selectOption2 = option2 }

    fun setOptionsSelectChangeListener(listener: MyOptionsPickerView.OnOptionsSelectChangeListener) =
        apply { changeListener = listener }

    fun setOnCancelClickListener(listener: View.OnClickListener) = apply { cancelListener = listener }

    /**
     * The item type T is chosen at the call site; each call creates a new view with its own
     * dialog.
     */
    fun <T> build(): MyOptionsPickerView<T> = MyOptionsPickerView(context, this, listener)
}
